package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.ApiErrorType;

// Ordinal lookup tables for when-expressions over ApiErrorType.
public final class CommentsSwitchMappings {

    /**
     * Sized by values().length so every ordinal has a slot. Constants not listed stay 0 and fall
     * to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ApiErrorType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ApiErrorType.NeedReLogin.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[ApiErrorType.values().length];
        $EnumSwitchMapping$1[ApiErrorType.NeedReLogin.ordinal()] = 1;
    }
}

/*
 * Two separate tables, each mapping NeedReLogin's ordinal to 1 and leaving every other ErrorCode
 * slot at 0.
 */
package com.zentania.app.ui.views.comments;

import com.zentania.app.lib.network.ErrorCode;

// Ordinal lookup tables for when-expressions over ErrorCode.
public final class CommentsSwitchMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[ErrorCode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Arrays are sized from values().length, so new enum constants fit without edits; only
        // NeedReLogin's slot is set.
        $EnumSwitchMapping$0[ErrorCode.NeedReLogin.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[ErrorCode.values().length];
        $EnumSwitchMapping$1[ErrorCode.NeedReLogin.ordinal()] = 1;
    }
}

package com.zentania.app.ui.views.profile.home;

import com.zentania.app.lib.network.ErrorCode;

/**
 * Maps {@link ErrorCode} constants to switch case indices.
 */
public final class ProfileHomeEnumSwitchMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[ErrorCode.values().length];

  static {
    // Only NeedReLogin maps to 1. Every other status keeps the array default of 0.
    $EnumSwitchMapping$0[ErrorCode.NeedReLogin.ordinal()] = 1;
  }
}

package com.zentania.app.ui.views.profile.home;

import com.zentania.app.lib.network.ResponseStatus;

/**
 * Maps {@link ResponseStatus} constants to switch case indices.
 */
public final class ProfileHomeEnumSwitchMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[ResponseStatus.values().length];

  static {
    // Only NeedReLogin maps to 1. Every other status keeps the array default of 0.
    $EnumSwitchMapping$0[ResponseStatus.NeedReLogin.ordinal()] = 1;
  }
}

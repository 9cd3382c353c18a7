/*
 * An array indexed by SignUpType ordinal holds the case numbers 1 to 5, from EMAIL through
 * RECOMMEND; any constant left unlisted keeps 0.
 */
package com.zentania.app.ui.views.auth.signup;

// Maps each sign-up step to its switch case index.
public final class SignUpTypeSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[SignUpActivity.SignUpType.values().length];

  static {
    $EnumSwitchMapping$0[SignUpActivity.SignUpType.EMAIL.ordinal()] = 1;
    $EnumSwitchMapping$0[SignUpActivity.SignUpType.PW.ordinal()] = 2;
    $EnumSwitchMapping$0[SignUpActivity.SignUpType.NICK.ordinal()] = 3;
    $EnumSwitchMapping$0[SignUpActivity.SignUpType.MORE.ordinal()] = 4;
    $EnumSwitchMapping$0[SignUpActivity.SignUpType.RECOMMEND.ordinal()] = 5;
  }
}

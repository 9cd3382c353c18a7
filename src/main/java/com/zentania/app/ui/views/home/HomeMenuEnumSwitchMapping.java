/*
 * Fills lookup arrays once, at class initialization, that turn enum ordinals into case numbers 1
 * to 3. One array is for HomeActivity.HomeType and one for NavigationController.MenuState. Any
 * constant left unassigned reads as 0.
 */
package com.zentania.app.ui.views.home;

/** Ordinal-to-branch tables for switches over HomeActivity.HomeType and NavigationController.MenuState. */
public final class HomeMenuEnumSwitchMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[HomeActivity.HomeType.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[HomeActivity.HomeType.MAIN_HOME.ordinal()] = 1;
    $EnumSwitchMapping$0[HomeActivity.HomeType.WEBTOON_HOME.ordinal()] = 2;
    $EnumSwitchMapping$0[HomeActivity.HomeType.GAME_WEBTOON_HOME.ordinal()] = 3;
    // NOT_LOGIN maps to 1, LOGIN_PRIMARY_MENU to 2 and LOGIN_MY_MENU to 3, whatever their ordinals
    // are.
    $EnumSwitchMapping$1 = new int[NavigationController.MenuState.values().length];
    $EnumSwitchMapping$1[NavigationController.MenuState.NOT_LOGIN.ordinal()] = 1;
    $EnumSwitchMapping$1[NavigationController.MenuState.LOGIN_PRIMARY_MENU.ordinal()] = 2;
    $EnumSwitchMapping$1[NavigationController.MenuState.LOGIN_MY_MENU.ordinal()] = 3;
  }
}

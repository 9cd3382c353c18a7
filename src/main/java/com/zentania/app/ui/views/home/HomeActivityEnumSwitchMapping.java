/*
 * Fills lookup arrays once, at class initialization, that turn an enum constant's ordinal into a
 * small case number. A switch can then branch on that number instead of on the ordinal itself. Two
 * arrays cover HomeActivity.HomeType and one covers Lifecycle.Event.
 */
package com.zentania.app.ui.views.home;

import android.arch.lifecycle.Lifecycle;

/** Ordinal-to-branch tables for switches over HomeActivity.HomeType and Lifecycle.Event. */
public final class HomeActivityEnumSwitchMapping {
  /**
   * The array is sized by values().length so every constant has a slot. Slots that are not
   * assigned below keep Java's default 0, which matches none of the case numbers 1 to 3.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[HomeActivity.HomeType.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[HomeActivity.HomeType.MAIN_HOME.ordinal()] = 1;
    $EnumSwitchMapping$0[HomeActivity.HomeType.WEBTOON_HOME.ordinal()] = 2;
    $EnumSwitchMapping$0[HomeActivity.HomeType.GAME_WEBTOON_HOME.ordinal()] = 3;
    // Only ON_RESUME (1) and ON_PAUSE (2) get nonzero entries. Every other Lifecycle event reads
    // as 0.
    $EnumSwitchMapping$1 = new int[Lifecycle.Event.values().length];
    $EnumSwitchMapping$1[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    $EnumSwitchMapping$1[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
    // This array holds the same HomeType numbering as the first table, but in a separate array.
    $EnumSwitchMapping$2 = new int[HomeActivity.HomeType.values().length];
    $EnumSwitchMapping$2[HomeActivity.HomeType.MAIN_HOME.ordinal()] = 1;
    $EnumSwitchMapping$2[HomeActivity.HomeType.WEBTOON_HOME.ordinal()] = 2;
    $EnumSwitchMapping$2[HomeActivity.HomeType.GAME_WEBTOON_HOME.ordinal()] = 3;
  }
}

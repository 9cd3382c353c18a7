package com.zentania.app.ui.views.userlogs.owned;

import com.zentania.app.purchase.EpisodeSortOrder;

/** Maps each sort order to the case index used when switching on it. */
public final class OwnedDetailActivityOrderMapping {
  /**
   * Sized by values(), so every ordinal indexes safely. Unlisted orders stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[EpisodeSortOrder.values().length];

  static {
    $EnumSwitchMapping$0[EpisodeSortOrder.RecentFirst.ordinal()] = 1;
    $EnumSwitchMapping$0[EpisodeSortOrder.OldFirst.ordinal()] = 2;
  }
}

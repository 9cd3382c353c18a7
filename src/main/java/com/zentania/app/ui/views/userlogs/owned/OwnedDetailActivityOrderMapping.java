package com.zentania.app.ui.views.userlogs.owned;

import com.zentania.app.model.SortOrder;

/** Maps each sort order to the case index used when switching on it. */
public final class OwnedDetailActivityOrderMapping {
  /**
   * Sized by values(), so every ordinal indexes safely. Unlisted orders stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[SortOrder.values().length];

  static {
    $EnumSwitchMapping$0[SortOrder.RecentFirst.ordinal()] = 1;
    $EnumSwitchMapping$0[SortOrder.OldFirst.ordinal()] = 2;
  }
}

package com.zentania.app.ui.viewholder;

import com.zentania.app.ui.adapter.tab.TabAdapter;

// Maps each tab type to its switch case index.
public final class TabTypeSwitchMap {
  /**
   * Indexed by ordinal with case numbers starting at 1, so any unlisted TabType stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[TabAdapter.TabType.values().length];

  static {
    $EnumSwitchMapping$0[TabAdapter.TabType.WEBTOON.ordinal()] = 1;
    $EnumSwitchMapping$0[TabAdapter.TabType.HISTORY.ordinal()] = 2;
    $EnumSwitchMapping$0[TabAdapter.TabType.RECOMMEND.ordinal()] = 3;
  }
}

package com.zentania.app.ui.viewholder;

import com.zentania.app.ui.adapter.AutoCompleteAdapter;

// Maps each tab type to its switch case index.
public final class TabTypeSwitchMap {
  /**
   * Indexed by ordinal with case numbers starting at 1, so any unlisted AutoCompleteType stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AutoCompleteAdapter.AutoCompleteType.values().length];

  static {
    $EnumSwitchMapping$0[AutoCompleteAdapter.AutoCompleteType.WEBTOON.ordinal()] = 1;
    $EnumSwitchMapping$0[AutoCompleteAdapter.AutoCompleteType.HISTORY.ordinal()] = 2;
    $EnumSwitchMapping$0[AutoCompleteAdapter.AutoCompleteType.RECOMMEND.ordinal()] = 3;
  }
}

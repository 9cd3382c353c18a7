/*
 * Lays out rows beyond the screen so they are ready before they scroll in, with a settable amount
 * of extra space.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** A vertical LinearLayoutManager that lays out extraLayoutSpace pixels beyond the visible area. */
public class PreCachingLayoutManager extends LinearLayoutManager {
  private int extraLayoutSpace = -1;

  public PreCachingLayoutManager(Context context) {
    super(context);
  }

  public void setExtraLayoutSpace(int extraLayoutSpace) {
    this.extraLayoutSpace = extraLayoutSpace;
  }

  @Override
  protected int getExtraLayoutSpace(RecyclerView.State state) {
    // Zero or a negative value, including the starting -1, falls back to LinearLayoutManager's own
    // extra space.
    return extraLayoutSpace > 0 ? extraLayoutSpace : super.getExtraLayoutSpace(state);
  }
}

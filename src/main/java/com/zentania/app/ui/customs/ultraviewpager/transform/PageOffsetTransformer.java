/*
 * Cancels the ViewPager's horizontal slide and moves each page vertically by its own height
 * instead, keeping the last vertical offset applied for getPosition.
 */
package com.zentania.app.ui.customs.ultraviewpager.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PageOffsetTransformer implements ViewPager.PageTransformer {
  private float position;

  @Override public void transformPage(View view, float position) {
    // Width times -position offsets the pager's own horizontal scroll; for example, position 1 on
    // a 400px page gives -400, so the page stays in place horizontally.
    view.setTranslationX(view.getWidth() * -position);
    this.position = (position * view.getHeight());
    view.setTranslationY(this.position);
  }

  public float getPosition() {
    return position;
  }
}

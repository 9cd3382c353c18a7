/*
 * Sizes a ViewPager to its tallest child when the parent does not fix its height, and lets a
 * screen switch off swipe paging.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A ViewPager as tall as its tallest page (when not given an exact height); swiping can be switched off. */
public class WrapContentViewPager extends ViewPager {
  private boolean swipeEnable = true;

  public WrapContentViewPager(Context context) {
    super(context);
  }

  public WrapContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = 0;
    // Children are measured only when the height is not EXACTLY; each gets the pager's width spec
    // and an unbounded height.
    for (int i = 0; MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      height = Math.max(height, child.getMeasuredHeight());
    }
    if (height > 0) {
      // With pages of 200 and 350 pixels the pager becomes exactly 350 tall; with no children the
      // spec is left alone.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public boolean getSwipeEnable() {
    return swipeEnable;
  }

  public void setSwipeEnable(boolean swipeEnable) {
    this.swipeEnable = swipeEnable;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // When disabled, both touch handlers return false, so the pager neither takes nor handles
    // drags, and taps still reach the pages.
    return swipeEnable && super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return swipeEnable && super.onInterceptTouchEvent(ev);
  }
}

/*
 * Wraps an inner ViewPager whose adapter is a WrappingAdapter around the caller's adapter. The
 * wrapper reports the real count, or LOOP_FACTOR times that count while looping. It maps each
 * position back to a real page by modulo and gives every page multiScreen of the width. setAdapter
 * and setInfiniteLoop jump to startItem, which leaves room to scroll both ways. onMeasure can fix
 * the height from the width and ratio, and a self-reposting runnable advances one page per
 * interval until it is disabled or the view is detached.
 */
package com.zentania.app.ui.customs.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A banner pager: a ViewPager whose height follows the width by a ratio, whose pages may take a
 * fraction of the width (multi-screen), that can loop without end and can advance by itself every
 * few milliseconds. getAdapter gives the adapter that was set; getWrappingAdapter the one the
 * inner pager shows.
 */
public class UltraViewPager extends RelativeLayout {
  public enum ScrollMode { HORIZONTAL }

  /** Pages of the looping adapter per real page; the pager starts in the middle. */
  private static final int LOOP_FACTOR = 400;

  private final ViewPager viewPager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private PagerAdapter adapter;
  private WrappingAdapter wrappingAdapter;
  private float ratio = Float.NaN;
  private float multiScreen = 1f;
  private boolean infiniteLoop = false;
  private int autoScrollInterval = 0;
  private final Runnable autoScroll = new Runnable() {
    @Override
    public void run() {
      // With fewer than two pages nothing moves, but the runnable still reposts itself.
      if (wrappingAdapter != null && wrappingAdapter.getCount() > 1) {
        int next = viewPager.getCurrentItem() + 1;
        // Past the last wrapped page the pager jumps back to page 0.
        viewPager.setCurrentItem(next < wrappingAdapter.getCount() ? next : 0, true);
      }
      handler.postDelayed(this, autoScrollInterval);
    }
  };

  public UltraViewPager(Context context) {
    this(context, null);
  }

  public UltraViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager(context);
    // A generated id lets the inner pager save and restore its state like a view declared in XML.
    viewPager.setId(View.generateViewId());
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setScrollMode(ScrollMode scrollMode) {
    // Horizontal is the only mode.
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    // Earlier listeners are dropped, so only the latest one is called. The positions it receives
    // are inner positions, which reach far past the real count while looping.
    viewPager.clearOnPageChangeListeners();
    viewPager.addOnPageChangeListener(listener);
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    wrappingAdapter = new WrappingAdapter(adapter);
    viewPager.setAdapter(wrappingAdapter);
    // Without animation, so the pager lands on the start page at once.
    viewPager.setCurrentItem(startItem(), false);
  }

  public PagerAdapter getWrappingAdapter() {
    return wrappingAdapter;
  }

  private int startItem() {
    int count = adapter == null ? 0 : adapter.getCount();
    // Starts in the middle of the loop. With 5 real pages that is page 1000 of 2000, which maps to
    // real page 0 with 1000 pages on either side. Without the loop, or with no pages, it is 0.
    return infiniteLoop && count > 0 ? count * (LOOP_FACTOR / 2) : 0;
  }

  public void setInfiniteLoop(boolean infiniteLoop) {
    this.infiniteLoop = infiniteLoop;
    if (wrappingAdapter != null) {
      // The wrapped count changes with the loop, so the pager is told before it jumps.
      wrappingAdapter.notifyDataSetChanged();
      viewPager.setCurrentItem(startItem(), false);
    }
  }

  /** Height = width / ratio. */
  public void setRatio(float ratio) {
    this.ratio = ratio;
    requestLayout();
  }

  /** Each page takes this fraction of the width. */
  public void setMultiScreen(float multiScreen) {
    this.multiScreen = multiScreen;
    if (wrappingAdapter != null) {
      // The data change makes the pager rebuild its pages, which is when it reads getPageWidth.
      wrappingAdapter.notifyDataSetChanged();
    }
  }

  public void setAutoScroll(int intervalInMillis) {
    // Cancels the pending run first, so changing the interval never leaves two runs posted.
    disableAutoScroll();
    autoScrollInterval = intervalInMillis;
    if (intervalInMillis > 0) {
      handler.postDelayed(autoScroll, intervalInMillis);
    }
  }

  public void disableAutoScroll() {
    handler.removeCallbacks(autoScroll);
  }

  @Override
  protected void onDetachedFromWindow() {
    disableAutoScroll();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!Float.isNaN(ratio) && ratio > 0) {
      // A width of 1080 with ratio 2 gives an exact height of 540. A ratio that is NaN, 0 or less
      // leaves the spec as it was given.
      int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / ratio);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /** Repeats the real adapter's pages LOOP_FACTOR times when the loop is on. */
  private class WrappingAdapter extends PagerAdapter {
    private final PagerAdapter real;

    WrappingAdapter(PagerAdapter real) {
      this.real = real;
      if (real != null) {
        // Changes in the real adapter are passed on, so the pager sees the new count.
        real.registerDataSetObserver(new DataSetObserver() {
          @Override
          public void onChanged() {
            notifyDataSetChanged();
          }
        });
      }
    }

    private int realCount() {
      return real == null ? 0 : real.getCount();
    }

    @Override
    public int getCount() {
      return infiniteLoop ? realCount() * LOOP_FACTOR : realCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return real.isViewFromObject(view, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Position 1003 with 5 real pages becomes real position 3.
      return real.instantiateItem(container, position % realCount());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      real.destroyItem(container, position % realCount(), object);
    }

    @Override
    public float getPageWidth(int position) {
      // A value of 1 fills the width; 0.8 leaves the last fifth of the width for the next page.
      return multiScreen;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Every page counts as changed, so each notify destroys and rebuilds all pages the pager
      // holds.
      return POSITION_NONE;
    }
  }
}

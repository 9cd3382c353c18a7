/*
 * Turns reaching the bottom of a list into page requests. Scrolling down to the end publishes page
 * + 1 through getLoadPublisher, but only up to totalPage and never the same page twice. page
 * counts the requests the screen has made, totalPage comes from the answer, lastPublished blocks
 * repeats, and resetPage clears all three.
 */
package com.zentania.app.ui.customs;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that pages: when it is scrolled to the bottom it publishes the next page number,
 * once per page, while pages remain. The screen calls countPage when it sends a page request and
 * setTotalPage when the answer arrives.
 */
public class LiveRecyclerView extends RecyclerView {
  private final MutableLiveData<Long> loadPublisher = new MutableLiveData<>();
  private long page = 0;
  private long totalPage = 1;
  private long lastPublished = 0;

  public LiveRecyclerView(Context context) {
    this(context, null);
  }

  public LiveRecyclerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LiveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning false means
        // nothing is left below.
        if (dy > 0 && !canScrollVertically(1)) {
          publishNextPage();
        }
      }
    });
  }

  private void publishNextPage() {
    long next = page + 1;
    // With page 1, totalPage 3 and lastPublished 1, next is 2 and is published. Until countPage
    // raises page, another bottom hit gives 2 again and is dropped.
    if (next <= totalPage && next > lastPublished) {
      lastPublished = next;
      // setValue delivers the value at once to active observers and must run on the main thread,
      // which the scroll callback does.
      loadPublisher.setValue(next);
    }
  }

  public LiveData<Long> getLoadPublisher() {
    return loadPublisher;
  }

  /** Counts one more page as requested. */
  public void countPage() {
    page++;
  }

  /** Starts paging again from page 1, which is published at once. */
  public void resetPage() {
    // totalPage goes back to 1 so that page 1 can be published before the new total is known.
    page = 0;
    totalPage = 1;
    lastPublished = 0;
    publishNextPage();
  }

  public long getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(long totalPage) {
    this.totalPage = totalPage;
  }

  public void setTotalPage(int totalPage) {
    setTotalPage((long) totalPage);
  }
}

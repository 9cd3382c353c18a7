/*
 * Wraps its first child, zooms it with pinch gestures about the fingers' focus between 1 and
 * MAX_SCALE, and pans it sideways while zoomed. dispatchTouchEvent feeds every event to both
 * detectors first. The scale listener sets scale, pivot and a clamped translation, and the scroll
 * listener shifts only the translation. scale, pinching and zoomEnable are shared by the
 * detectors, clampPan and the dispatch path.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch-zooms its content (scale 1 to 3) and, once zoomed, pans it sideways. Taps and vertical
 * scrolls still reach the content. setZoomEnable(false) resets the zoom and ignores pinches.
 */
public class ZoomView extends FrameLayout {
  private static final float MAX_SCALE = 3f;
  private boolean zoomEnable = true;
  private float scale = 1f;
  private boolean pinching = false;
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector panDetector;

  public ZoomView(Context context) {
    this(context, null);
  }

  public ZoomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies by this frame's factor and clamps the result: at 2.5, a factor of 1.5 gives
        // 3.75, which is held at 3.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        View content = content();
        if (content != null) {
          // The pivot follows the fingers' focus, so the point under them stays roughly in place.
          content.setPivotX(detector.getFocusX());
          content.setPivotY(detector.getFocusY());
          content.setScaleX(scale);
          content.setScaleY(scale);
          // Rescaling changes the allowed pan range, so the current translation is clamped again.
          clampPan(content, content.getTranslationX());
        }
        return true;
      }
    });
    panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        View content = content();
        if (scale > 1f && content != null) {
          // distanceX is the finger's movement reversed, so it is subtracted to move the content
          // with the finger.
          clampPan(content, content.getTranslationX() - distanceX);
        }
        // dispatchTouchEvent does not read this return value, and the event goes on to the content
        // anyway.
        return false;
      }
    });
  }

  private View content() {
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  /** Keeps the zoomed content covering the view horizontally. */
  private void clampPan(View content, float translationX) {
    float pivot = content.getPivotX();
    // These bounds keep the scaled edges outside the view. A width of 1000, pivot 500 and scale 2
    // give a range of -500 to 500; at scale 1 both bounds are 0.
    float min = getWidth() - (getWidth() - pivot) * scale - pivot;
    float max = pivot * scale - pivot;
    content.setTranslationX(Math.max(min, Math.min(max, translationX)));
  }

  public void setZoomEnable(boolean zoomEnable) {
    this.zoomEnable = zoomEnable;
    if (!zoomEnable) {
      scale = 1f;
      View content = content();
      if (content != null) {
        content.setScaleX(1f);
        content.setScaleY(1f);
        content.setTranslationX(0f);
      }
    }
  }

  /**
   * A second finger turns the gesture into a pinch: the content gets one ACTION_CANCEL and no
   * further events until every finger is up.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (zoomEnable) {
      scaleDetector.onTouchEvent(ev);
      panDetector.onTouchEvent(ev);
      if (ev.getPointerCount() > 1 && !pinching) {
        pinching = true;
        // A copy of the current event, turned into ACTION_CANCEL, makes the content drop any press
        // or scroll it began. The copy is recycled after use.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
      }
    }
    if (pinching) {
      int action = ev.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        // ACTION_UP comes only when the last finger lifts, so the pinch lasts until every finger
        // is up.
        pinching = false;
      }
      // Events during a pinch are reported as handled and never reach the content.
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }
}

/*
 * Cycles a list of strings in a TextSwitcher on a main-thread Handler. start shows the first
 * string without animation and schedules next, which moves to the following string, animates it in
 * and schedules itself again every SHOW_TIME. The texts list, index and handler are shared by
 * start, next and the detach hook.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given texts one after another, each scrolling up into place. The style setters apply
 * to both text views; start() shows the first text and then switches every few seconds while the
 * view is attached.
 */
public class VerticalScrollTextSwitcher extends TextSwitcher {
  /**
   * Milliseconds between switches, counted from the start of each switch, so the animation is
   * included.
   */
  private static final long SHOW_TIME = 3000;
  private final List<String> texts = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int index = 0;
  private final Runnable next = new Runnable() {
    @Override
    public void run() {
      // An emptied list stops the cycle, because the runnable is not posted again.
      if (texts.isEmpty()) {
        return;
      }
      // Wraps around: with three texts, index runs 0, 1, 2, 0.
      index = (index + 1) % texts.size();
      setText(texts.get(index));
      handler.postDelayed(this, SHOW_TIME);
    }
  };

  public VerticalScrollTextSwitcher(Context context) {
    this(context, null);
  }

  public VerticalScrollTextSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The factory is called twice, giving the two TextViews the switcher alternates; the style
    // setters below loop over both.
    setFactory(() -> new TextView(getContext()));
    setAnimDuration(300);
  }

  public void setTexts(List<String> texts) {
    this.texts.clear();
    // The list is copied. A running cycle picks up the new texts at its next step, and an index
    // beyond the new size wraps by modulo.
    this.texts.addAll(texts);
  }

  public void setTextGravity(int gravity) {
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setGravity(gravity);
    }
  }

  public void setContentTextSize(int sp) {
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
  }

  public void setContentTextColor(int color) {
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setTextColor(color);
    }
  }

  public void setAnimDuration(long duration) {
    // The incoming text slides up from one full height below into place, and the outgoing one
    // slides from its place to one height above.
    Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
    Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
    in.setDuration(duration);
    out.setDuration(duration);
    setInAnimation(in);
    setOutAnimation(out);
  }

  public void start() {
    // Drops any pending switch, so repeated calls to start never run two cycles.
    handler.removeCallbacks(next);
    if (texts.isEmpty()) {
      return;
    }
    index = 0;
    // setCurrentText shows the text without the animation.
    setCurrentText(texts.get(0));
    handler.postDelayed(next, SHOW_TIME);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops the cycle; only a new call to start resumes it.
    handler.removeCallbacks(next);
    super.onDetachedFromWindow();
  }
}

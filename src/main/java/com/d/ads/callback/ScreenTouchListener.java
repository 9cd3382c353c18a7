/*
 * Touch callback receiving a view and its MotionEvent, returning a boolean.
 */
package com.d.ads.callback;

import android.view.MotionEvent;
import android.view.View;

public interface ScreenTouchListener {
	boolean onScreenTouch(View view, MotionEvent event);
}

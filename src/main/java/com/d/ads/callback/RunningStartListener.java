/*
 * Callback receiving a view together with an integer running start time.
 */
package com.d.ads.callback;

import android.view.View;

public interface RunningStartListener {
	void onReceiveRunningStart(View view, int startTime);
}

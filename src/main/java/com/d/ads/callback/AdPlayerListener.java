package com.d.ads.callback;

import android.view.View;

/**
 * @Class : AdPlayerListener
 * @ClassInformation : AdView 에 따른 광고 정보를 triggering 함.
 *
 *
 */
public interface AdPlayerListener {
	/**
	 * 광고 Response를 받았음.
	 * @param type : 광고 타입
	 */
	void onAdPlayerReceive(View aplayer, int type);

	/**
	 * 동영상형 광고인 경우 넘어오는 Duration 광고재생시간을 받음.
	 * @param duration
	 */
	void onAdPlayerDurationReceive(View aplayer, int duration);
}

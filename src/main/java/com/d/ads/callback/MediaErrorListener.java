package com.d.ads.callback;

import android.media.MediaPlayer;

/**
 * @Class : MediaErrorListener
 * @ClassInformation : MediaPlayer Error Listener
 */
public interface MediaErrorListener {
	/**
	 *
	 * @param mp 미디어 플레이어
	 * @param what 에러종류
	 * @param extra 에러 상황문자열
	 */
	void onError(MediaPlayer mp, int what, int extra);
}

package com.d.ads.callback;

/**
 * @Class : ClickUrlListener.java
 * @ClassInformation : 클릭가능한 URL 클릭 리스너
 */
public interface ClickUrlListener {
	/**
	 * Receives the path of a clicked URL together with an extra string.
	 */
	void onClickUrl(String path, String extra);
}

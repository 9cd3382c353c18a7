/*
 * Holds the two UI strings of the offer-wall error page: key 9001 for the failure text and key
 * 9002 for the retry label. The language is chosen from the default locale at the moment
 * initMessages runs.
 */
package com.zenvitec.buzzad.sdk;

import android.util.SparseArray;

import java.util.Locale;

class ErrorMessages {
	
	static SparseArray<String> messages = new SparseArray<String>();

	static void initMessages() {
		String lang = Locale.getDefault().getLanguage();
		// Clearing first means the map holds only the set for the language currently in effect.
		if (messages.size() > 0) {
			messages.clear();
		}
		if (lang.equals("ko")) {
			messages.put(9001, "페이지를 불러오는데 실패하였습니다.\n잠시 후 다시 시도해주세요.");
			messages.put(9002, "다시 시도");
		}
		else {
			messages.put(9001, "Page failed to load.\nPlease try again later");
			messages.put(9002, "Page reload");
		}
	}
	
	static String getMessage(int code) {
		return messages.get(code);
	}
	
	/**
	 * Returns null when the code is unknown or initMessages has not run. Otherwise newlines become
	 * <br> so the line break survives inside HTML.
	 */
	static String getHtmlMessage(int code) {
		if (getMessage(code) != null) {
			String msg = getMessage(code).replace("\n", "<br>");
			return msg;
		}
		else {
			return null;
		}
	}
}

/*
 * Replaces failed page loads in the offer-wall WebView with a locally generated error page. The
 * page shows the localized message and a retry button that reloads the failing URL. Its title is
 * the exact marker that OfferWallActivity's back handling matches, so the two strings must stay
 * equal. I/O errors are only logged. URL loading is never overridden, so every link stays inside
 * the WebView.
 */
package com.zenvitec.buzzad.sdk;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OfferWallWebViewClient extends WebViewClient {

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Log.i("OfferWallClient", String.format("onReceivedError %d %s", errorCode, description));
		
		// Ignore I/O errors (ERROR_IO)
		if (errorCode == -7) {
			return;
		}
		
		// Both strings come back HTML-ready, with newlines already turned into <br>.
		String errorMsg = ErrorMessages.getHtmlMessage(9001);
		String retryMsg = ErrorMessages.getHtmlMessage(9002);
		String title = "BuzzAd Error Page";
		// location.replace swaps out the error page's history entry instead of adding one. Because
		// of this, retries do not pile up error pages in the back stack.
		String html = String.format("<!DOCTYPE HTML>"
				+ "<html>"
				+ "<head>"
				+ "<meta charset=\"UTF-8\">"
				+ "<meta name=\"viewport\" content=\"initial-scale=1\">"
				+ "<title>%s</title>"
				+ "<style>"
				+ "p {"
				+ "text-align:center;"
				+ "margin-top:10em;"
				+ "color:#999999;"
				+ "font-size:1em;"
				+ "}"
				+ "Button {"
				+ "display:block;"
				+ "margin:auto;"
				+ "color:#aaa;"
				+ "padding:0.4em 1em;"
				+ "font-size:1em;"
				+ "background-color:#fefefe;"
				+ "border:none;"
				+ "border-radius:4px;"
				+ "}"
				+ "Button:hover {"
				+ "background-color:#f9f9f9;"
				+ "}"
				+ "</style>"
				+ "</head>"
				+ "<body style=\"background-color:#EEEEEE\">"
				+ "<p>%s</p>"
				+ "<Button onclick=\"location.replace('%s')\">%s</Button>"
				+ "</body>"
				+ "</html>", title, errorMsg, escapeJsString(failingUrl), retryMsg);
		view.loadData(html, "text/html; charset=utf-8", "utf-8");
	}

	// Encodes every character except ASCII letters and digits as a JS \\uXXXX escape,
	// so the value is safe inside a single-quoted JS string within an HTML attribute.
	private static String escapeJsString(String s) {
		// String.valueOf turns a null URL into the four letters n-u-l-l, so the loop never sees
		// null.
		String value = String.valueOf(s);
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
			}
		}
		return sb.toString();
	}
	
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView itself load every navigation.
        return false;
    }
	
}

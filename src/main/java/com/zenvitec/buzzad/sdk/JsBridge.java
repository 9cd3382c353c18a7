/*
 * Exposes methods to page JavaScript under the name given to addJavascriptInterface (BuzzAd in
 * OfferWallActivity). Through them the offer-wall page can open links, launch or check for
 * installed apps, show toasts, close the activity and toggle the loading spinner. JavaScript
 * interface methods run on a WebView background thread, not the UI thread, so the spinner methods
 * post their view changes through runOnUiThread.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

class JsBridge {
	
	Activity activity;
	View loadingView;
	
	public JsBridge(Activity activity, View loadingView) {
		this.activity = activity;
		this.loadingView = loadingView;
	}
	
	@JavascriptInterface
	public void openLink(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		this.activity.startActivity(intent);
	}
	
	/**
	 * getLaunchIntentForPackage returns null for a package that is missing or has no launcher
	 * entry. The NullPointerException this causes, like a failed start, is caught and reported to
	 * JavaScript as false.
	 */
	@JavascriptInterface
	public boolean launchPackage(String packageName) {
		try {
			Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage(packageName);
			// NEW_TASK opens the other app in its own task rather than on top of the offer wall.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.activity.startActivity(intent);
			
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	@JavascriptInterface
	public void showToast(String message, String duration) {
		// Any duration other than exactly "long", including null, gives a short toast.
		if ("long".equals(duration)) {
			Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
		}
		else {
			Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
		}
	}
	
	@JavascriptInterface
	public void close() {
		this.activity.finish();
	}
	
	@JavascriptInterface
	public boolean checkInstall(String packageName) {
		return SdkUtils.isPackageInstalled(this.activity, packageName);
	}
	
	@JavascriptInterface
	public void showLoading() {
		this.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				JsBridge.this.loadingView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	@JavascriptInterface
	public void hideLoading() {
		this.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				JsBridge.this.loadingView.setVisibility(View.GONE);
			}
		});
	}
	
}

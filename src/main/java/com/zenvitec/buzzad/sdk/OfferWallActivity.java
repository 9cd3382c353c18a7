/*
 * Full-screen web activity that shows the offer wall. onCreate builds a WebView with a centered
 * progress bar and then asks AdvertisingIdProvider for the advertising ID; only when the ID
 * arrives is the offer-wall URL built and loaded, and a failed lookup closes the activity. The URL
 * carries the intent extras from BuzzAd, device details and, unless disabled, hashed account and
 * device identifiers, all packed into one Base64 query value. Back presses walk the WebView
 * history, skipping the error page from OfferWallWebViewClient and repeated entries of the same
 * URL. Turning the screen off finishes the activity.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.TimeZone;

public class OfferWallActivity extends Activity {

	ProgressBar progressBar;
	WebView webView;
	/**
	 * Stays null until the provider callback sets it. buildOfferWallUrl reads it, so the URL is
	 * built only from inside that callback.
	 */
	String adId;
	private BroadcastReceiver screenOffReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		super.onCreate(savedInstanceState);
		// Must run before loadAdvertisingId, because showProgress and the callbacks use
		// progressBar and webView.
		setupWebView();
		loadAdvertisingId();
		screenOffReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};
		// Finishing on screen-off closes the offer wall whenever the device is locked. The
		// receiver is released in onDestroy.
		this.registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (screenOffReceiver != null) {
			this.unregisterReceiver(screenOffReceiver);
			screenOffReceiver = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.webView != null) {
			// WebView timers are shared by every WebView in the process. Resuming them here keeps
			// the page's JavaScript timers running whenever this activity is visible.
			this.webView.resumeTimers();
		}
	}

	private void loadAdvertisingId() {
		this.showProgress();
		AdvertisingIdProvider provider = new AdvertisingIdProvider(this);
		provider.requestAdvertisingId(new AdvertisingIdProvider.AdvertisingIdCallback() {
			@Override
			public void onAdIdLoaded(String adId) {
				// The lookup can complete after the activity has started closing; in that case
				// nothing is loaded.
				if (isFinishing()) {
					Log.i("OfferWallActivity", "activity is finishing");
					return;
				}

				hideProgress();

				Log.i("OfferWallActivity", "adid:" + adId);
				OfferWallActivity.this.adId = adId;
				OfferWallActivity.this.loadOfferWall();
			}

			@Override
			public void onAdIdFailed() {
				hideProgress();
				Log.i("OfferWallActivity", "fail");
				OfferWallActivity.this.finish();
			}
		});
	}

	private void setupWebView() {
		// Set root view
		RelativeLayout root = new RelativeLayout(this);

		// Setup webview
		this.webView = new WebView(this);

		// Consuming long clicks, together with setLongClickable(false), keeps the WebView from
		// starting text selection or a context menu.
		this.webView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				return true;
			}
		});
		this.webView.setLongClickable(false);

		RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
				WebView.LayoutParams.MATCH_PARENT,
				WebView.LayoutParams.MATCH_PARENT);
		root.addView(this.webView, webViewParams);

		// Set progressbar
		this.progressBar = new ProgressBar(this);
		this.progressBar.setVisibility(ProgressBar.GONE);
		RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, which turns the centering rule on.
		progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		root.addView(this.progressBar, progressBarParams);

		setContentView(root);

		this.webView.setWebViewClient(new OfferWallWebViewClient());
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		this.webView.getSettings().setDomStorageEnabled(true);

		// The bridge receives the same progress bar as its loading view, so page JavaScript and
		// loadAdvertisingId drive one shared spinner.
		this.webView.addJavascriptInterface(new JsBridge(this, this.progressBar), "BuzzAd");
	}

	private void loadOfferWall() {
		String url = buildOfferWallUrl();
		Log.i("OfferWallActivity", url);
		this.webView.loadUrl(url);
	}

	private String buildOfferWallUrl() {
		String title = getIntent().getStringExtra("title");
		if (title == null) {
			title = "";
		}

		String appKey = getIntent().getStringExtra("app_key");
		if (appKey == null) {
			Log.e("OfferWallActivity", "app key is null");
			finish();
		}

		String userId = getIntent().getStringExtra("user_id");
		if (userId == null) {
			Log.e("OfferWallActivity", "user id is null");
			finish();
		}

		// The setting zentania.server.url points the offerwall server at this machine's ad stand-in.
		String server = System.getProperty("zentania.server.url") == null ? "https://ad.zenvitec.com" : System.getProperty("zentania.server.url") + "/ads";
		String baseUrl = server + "/offerwall/";
		String pageUrl = getIntent().getStringExtra("page_url");
		// Example: showInquiryPage passes "inquiry", giving the base server +
		// "/offerwall/inquiry".
		if (pageUrl != null) {
			baseUrl = server + "/offerwall/" + pageUrl;
		}

		// Lowercase hex MD5 over a fixed prefix, the advertising ID, the user ID and the app key,
		// joined by colons. It is sent as the check parameter.
		String check = SdkUtils.md5(String.format("buz:%s:%s:%s", this.adId, userId, appKey));

		StringBuilder sb = new StringBuilder();
		sb.append("title=");
		sb.append(SdkUtils.urlEncode(title));
		sb.append("&unit_id=");
		sb.append(SdkUtils.urlEncode(appKey));
		sb.append("&ifa=");
		sb.append(SdkUtils.urlEncode(this.adId));
		sb.append("&custom=");
		sb.append(SdkUtils.urlEncode(userId));
		sb.append("&check=");
		sb.append(SdkUtils.urlEncode(check));
		sb.append("&sdk_version=");
		sb.append(SdkUtils.urlEncode(Integer.toString(1070)));
		sb.append("&android_version=");
		sb.append(SdkUtils.urlEncode(Integer.toString(SdkUtils.getSdkVersion())));
		sb.append("&carrier=");
		sb.append(SdkUtils.urlEncode(SdkUtils.getCarrierName(this)));
		sb.append("&device_name=");
		sb.append(SdkUtils.urlEncode(SdkUtils.getDeviceModel()));
		sb.append("&package=");
		sb.append(SdkUtils.urlEncode(getApplicationContext().getPackageName()));
		sb.append("&timezone=");
		sb.append(TimeZone.getDefault().getID());
		sb.append("&is_rooted=");
		sb.append(SdkUtils.isRooted() ? 1 : 0);

		// The opt-out set through BuzzAd.enableDoNotCollectPersonalData drops these three
		// identifiers. Everything else is still sent.
		if (BuzzAd.doNotCollectPersonalData() == false) {
			sb.append("&google_account_sha1=");
			sb.append(SdkUtils.urlEncode(SdkUtils.sha1(SdkUtils.getGoogleAccountName(this.getApplicationContext()))));
			sb.append("&udid_sha1=");
			sb.append(SdkUtils.urlEncode(SdkUtils.sha1(SdkUtils.getDeviceId(this.getApplicationContext()))));
			sb.append("&android_id=");
			sb.append(SdkUtils.urlEncode(SdkUtils.getAndroidId(this.getApplicationContext())));
		}

		// Profile fields are appended only when set: an empty gender or region and a birth year of
		// 0 are left out.
		UserProfile userInfo = BuzzAd.getUserProfile();
		if (userInfo.getGender().equals("") == false) {
			sb.append("&sex=");
			sb.append(SdkUtils.urlEncode(userInfo.getGender()));
		}
		if (userInfo.getBirthYear() > 0) {
			sb.append("&year_of_birth=");
			sb.append(SdkUtils.urlEncode(Integer.toString(userInfo.getBirthYear())));
		}
		if (userInfo.getRegion().equals("") == false) {
			sb.append("&region=");
			sb.append(SdkUtils.urlEncode(userInfo.getRegion()));
		}

		// Add build info
		Map<String, String> info = SdkUtils.getBuildInfo();
		// getBuildInfo returns a HashMap, so the order of these parameters is unspecified.
		for(String key : info.keySet()) {
			sb.append(String.format("&%s=", key));
			sb.append(SdkUtils.urlEncode(info.get(key)));
		}

		// The whole parameter string is Base64-encoded without line breaks, URL-encoded, and sent
		// as the single q parameter next to is_first_page=1. For example, "title=&unit_id=..."
		// becomes "q=<encoded>&is_first_page=1".
		sb = new StringBuilder(String.format("q=%s&is_first_page=1", SdkUtils.urlEncode(Base64.encodeToString(sb.toString().getBytes(), Base64.NO_WRAP))));

		return String.format("%s?%s", baseUrl, sb.toString());
	}

	private void showProgress() {
		this.progressBar.setVisibility(ProgressBar.VISIBLE);
	}

	private void hideProgress() {
		this.progressBar.setVisibility(ProgressBar.GONE);
	}

	@Override
	public void onBackPressed() {
		// When the WebView has history, it steps back past entries that repeat the last valid URL
		// or are error pages. It finishes instead if that many steps are not available.
		if (this.webView != null && this.webView.canGoBack() == true) {
			String validUrl = getLastValidUrl();
			int backSteps = findBackSteps(validUrl);
			if (this.webView.canGoBackOrForward(backSteps) == true) {
				this.webView.goBackOrForward(backSteps);
			}
			else {
				this.finish();
			}
		}
		else {
			super.onBackPressed();
		}
	}

	/**
	 * Counts back from the entry before the current one, starting at -1 and adding another -1 per
	 * matching entry. Example: history [B, A, error(current)] with url A: i=1 matches A, giving
	 * -2; i=0 is B, so the loop stops and the result lands on B. With [A, A, error] the result is
	 * -3, which is out of range, so onBackPressed finishes.
	 */
	private int findBackSteps(String url) {
		WebBackForwardList history = this.webView.copyBackForwardList();
		int currentIndex = history.getCurrentIndex();
		int steps = -1;
		for(int i = currentIndex - 1; i >= 0; i--) {
			WebHistoryItem item = history.getItemAtIndex(i);
			if (item.getUrl().equals(url) == true || item.getTitle().equals("BuzzAd Error Page") == true) {
				steps--;
			}
			else {
				break;
			}
		}

		return steps;
	}

	/**
	 * If the current entry is the generated error page and an earlier entry exists, that earlier
	 * entry's URL is returned. Otherwise the current URL is returned.
	 */
	private String getLastValidUrl() {
		WebBackForwardList history = this.webView.copyBackForwardList();

		if (history.getCurrentItem().getTitle().equals("BuzzAd Error Page") == true && history.getCurrentIndex() >= 1) {
			return history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
		}

		return history.getCurrentItem().getUrl();
	}
}

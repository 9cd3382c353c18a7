/*
 * Public entry point of the SDK. init stores the app key, opens the shared Prefs file, loads
 * localized messages and creates a fresh UserProfile. It must run before showOfferWall,
 * showInquiryPage or getUserProfile, which throw otherwise. The two show methods check Google Play
 * services and then launch OfferWallActivity, passing the key, the user ID and an optional title
 * and page path as intent extras. All state is static, so every caller in the process shares it.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class BuzzAd {

	static private String appKey = "";
	static private boolean initialized = false;
	static private UserProfile userProfile;
	/**
	 * Once set, this stays true for the life of the process; no method clears it. While true,
	 * OfferWallActivity leaves out the hashed account name, the hashed device ID and the Android
	 * ID.
	 */
	static private boolean doNotCollectData = false;
	
	public static void init(String appKey, Context context) {
		Log.i("BuzzAd", "init");
		BuzzAd.appKey = appKey;
		Prefs.init(context, "BuzzAd", false);
		ErrorMessages.initMessages();
		// Each init call replaces the profile and discards values set earlier through
		// getUserProfile. Prefs.init, by contrast, only takes effect the first time.
		userProfile = new UserProfile();
		BuzzAd.initialized = true;
	}
	
	public static void enableDoNotCollectPersonalData() {
		BuzzAd.doNotCollectData = true;
	}
	
	public static boolean doNotCollectPersonalData() {
		return BuzzAd.doNotCollectData;
	}
	
	public static void showOfferWall(Activity activity, String title, String userId) {
		if (BuzzAd.initialized == false) {
			throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
		}
		
		if (BuzzAd.isGooglePlayAvailable(activity)) {
			BuzzAd.startOfferWall(activity, title, BuzzAd.appKey, userId, null);
		}
	}
	
	public static void showInquiryPage(Activity activity, String userId) {
		if (BuzzAd.initialized == false) {
			throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
		}
		
		if (BuzzAd.isGooglePlayAvailable(activity)) {
			// Passes no title and the page path "inquiry", which OfferWallActivity appends after
			// /offerwall/.
			BuzzAd.startOfferWall(activity, null, BuzzAd.appKey, userId, "inquiry");
		}
	}
	
	public static UserProfile getUserProfile() {
		if (BuzzAd.initialized == false) {
			throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
		}
		
		return BuzzAd.userProfile;
	}
	
	private static void startOfferWall(Activity activity, String title, String appKey, String userId, String pageUrl) {
		Intent intent = new Intent(activity, OfferWallActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("app_key", appKey);
		intent.putExtra("user_id", userId);
		intent.putExtra("page_url", pageUrl);
		activity.startActivity(intent);
	}
	
	/**
	 * Returns false, and launches nothing, when Play services are missing or unusable. If the user
	 * can resolve the problem, the Play services error dialog is shown first, with request code
	 * 9000.
	 */
	private static boolean isGooglePlayAvailable(Activity activity) {
		GoogleApiAvailability gms = GoogleApiAvailability.getInstance();
		int state = gms.isGooglePlayServicesAvailable(activity);
		if (state != ConnectionResult.SUCCESS) {
			if (gms.isUserResolvableError(state)) {
				Dialog dialog = gms.getErrorDialog(activity, state, 9000);
				dialog.show();
			}
			return false;
		}
		return true;
	}
}

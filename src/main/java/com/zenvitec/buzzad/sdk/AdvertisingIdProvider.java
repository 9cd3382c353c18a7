/*
 * Supplies an advertising ID to a callback. It reuses the ID stored in Prefs when the last request
 * was less than a day ago, and otherwise starts an AdvertisingIdClientAsyncTask. Prefs must
 * already be initialized, which BuzzAd.init does. A fresh non-empty ID is written back to Prefs so
 * that later calls within 86400 seconds skip the lookup.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdvertisingIdProvider {

	Context context;

	interface AdvertisingIdCallback {
		void onAdIdLoaded(String adId);
		void onAdIdFailed();
	}

	public AdvertisingIdProvider(Context context) {
		this.context = context;
	}

	public void requestAdvertisingId(final AdvertisingIdCallback callback) {
		// Seconds since the epoch, cast to int and compared with the stored request time. Example:
		// stored 1000, now 50000, cached ID "x": 50000 < 87400, so "x" is returned at once, before
		// this method returns. On the async path the callback fires later, on the UI thread.
		int currentTime = (int)(System.currentTimeMillis() / 1000L);
		String adid = Prefs.getString("adid", "");
		int lastRequestTime = Prefs.getInt("adid_last_request_time", 0);
		if (currentTime < lastRequestTime + 86400 && !adid.equals("")) {
			// Return cached advertising id
			callback.onAdIdLoaded(adid);
		}
		else {
			// Recorded before the lookup finishes, so a failed lookup still starts a new 24-hour
			// window. During that window any previously stored non-empty ID is served.
			Prefs.putInt("adid_last_request_time", currentTime);
			AdvertisingIdClientAsyncTask.TaskListener listener = new AdvertisingIdClientAsyncTask.TaskListener() {
				@Override
				public void onSuccess(AdvertisingIdClient.Info info) {
					// Invoke callbacks
					try {
						String adid = info.getId();
						if (!adid.equals("")) {
							Prefs.putString("adid", adid);
							callback.onAdIdLoaded(adid);
						}
						else {
							callback.onAdIdFailed();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						callback.onAdIdFailed();
					}
				}
				@Override
				public void onFail() {
					callback.onAdIdFailed();
				}
			};
			AdvertisingIdClientAsyncTask task = new AdvertisingIdClientAsyncTask(this.context, listener);
			task.execute();
		}
	}

}

/*
 * Fetches the Google Play advertising ID info on a background thread and hands it to a listener on
 * the UI thread: doInBackground calls fetchAdvertisingId, and onPostExecute passes the result to
 * notifyResult, which calls onSuccess or onFail. Any exception during the lookup becomes a null
 * result, so the listener gets a failure callback instead of an exception.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdvertisingIdClientAsyncTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

	public interface TaskListener {

		public void onSuccess(AdvertisingIdClient.Info info);
		public void onFail();
	}

	Context context;
	TaskListener listener;

	AdvertisingIdClientAsyncTask(Context context, TaskListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected AdvertisingIdClient.Info doInBackground(Void... params) {
		AdvertisingIdClient.Info info = null;
		info = fetchAdvertisingId(params);
		return info;
	}

	@Override
	protected void onPostExecute(AdvertisingIdClient.Info result) {
		notifyResult(result);
	}

	/**
	 * Runs inside doInBackground, off the main thread. Any exception is printed and turned into
	 * null, which notifyResult reports as onFail.
	 */
	protected AdvertisingIdClient.Info fetchAdvertisingId(Void... params) {
		try {
			return AdvertisingIdClient.getAdvertisingIdInfo(this.context);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * With no listener the result is dropped. Otherwise a null info always means onFail.
	 */
	protected void notifyResult(AdvertisingIdClient.Info info) {
		if (this.listener != null) {
			if (info == null) {
				this.listener.onFail();
			}
			else {
				this.listener.onSuccess(info);
			}
		}
	}
}

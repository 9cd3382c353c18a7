/*
 * Callback that receives an AdvertisingIdInfo from AdvertisingIdHelper.
 */
package com.d.ads.callback;

import com.d.a.d.AdvertisingIdHelper.AdvertisingIdInfo;

public interface AdvertisingIdListener {
	void onReceivedAdvertisingId(AdvertisingIdInfo advertisingIdInfo);
}

/*
 * Callback reporting an ad slot's result, error code, detail and fill.
 */
package com.igaworks.ssp.common.parser;

public interface AdResultListener {

    void onAdResult(AdSlot.AdSlotInfo adSlotInfo, String errorCode, String errorDetail, boolean isFill);
}

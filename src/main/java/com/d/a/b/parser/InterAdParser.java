/*
 * Parses the "adsinfo" object of a response into an InterstitialResponse. It carries header
 * values, close and logo positions, response_time, request and product settings, and an
 * InterAdList of InterAd entries. readStream supplies the text, parseHeader the version and
 * error_code, and getStringOrEmpty turns absent or JSON-null values into "". One
 * InterstitialResponse is held in the field, cleared at the start of each later parse and returned
 * by getResult.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.InterAd;
import com.ad.data.InterAdList;
import com.ad.data.InterstitialResponse;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/** 전면 광고 파서
 */
public class InterAdParser extends BaseJsonParser {

	private InterstitialResponse interAd;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {

		if (interAd == null) {
			interAd = new InterstitialResponse();
		}
		else {
			interAd.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		// A value under "adsinfo" that is not an object makes getObjectOrNull throw JSONException.
		// Absence or JSON null yields null and a false return.
		JSONObject jsonRoot = getObjectOrNull(obj, "adsinfo");

		if (jsonRoot == null || "".equals(jsonRoot)) {
			Logger.datalog(interAd.toString());
			return false;
		}

		// The root is non-null here, so parseHeader succeeds. A nonzero error_code does not stop
		// the ad list from being read.
		if (parseHeader(jsonRoot, interAd)) {
			interAd.setClose_location(getStringOrEmpty(jsonRoot, "close_location"));
			interAd.setLogo_location(getStringOrEmpty(jsonRoot, "logo_location"));
			interAd.setResponse_time(getStringOrEmpty(jsonRoot, "response_time"));
			interAd.setRequest_id(getStringOrEmpty(jsonRoot, "request_id"));
			interAd.setAd_type(getStringOrEmpty(jsonRoot, "ad_type"));
			interAd.setUse_ssp(getStringOrEmpty(jsonRoot, "use_ssp"));
			interAd.setProduct_type(getStringOrEmpty(jsonRoot, "product_type"));
			interAd.setProduct_attr(getStringOrEmpty(jsonRoot, "product_attr"));
			interAd.setProduct(getStringOrEmpty(jsonRoot, "product"));
			interAd.setAd_count(getStringOrEmpty(jsonRoot, "ad_count"));
			JSONArray jsonAdList = getArrayOrNull(jsonRoot, "ad");
			// The list is always attached to the response. With "ad" missing, JSON null or [] it
			// stays empty and the method still returns true.
			InterAdList listAD = new InterAdList();
			if (jsonAdList != null) {
				int adSize = jsonAdList.length();
				if (adSize > 0) {
					for (int i = 0; i < adSize; i++) {
						// The index never reaches the array length, so getItemObject does not
						// return null here. An element that is not an object throws instead.
						JSONObject jsonAd = getItemObject(jsonAdList, i);
						InterAd adData = new InterAd();
						adData.setCmp_no(getStringOrEmpty(jsonAd, "cmp_no"));
						adData.setAd_group_no(getStringOrEmpty(jsonAd, "ad_group_no"));
						adData.setAd_no(getStringOrEmpty(jsonAd, "ad_no"));
						adData.setImg_path(getStringOrEmpty(jsonAd, "img_path"));
						adData.setImg_name(getStringOrEmpty(jsonAd, "img_name"));
						adData.setClick_option(getStringOrEmpty(jsonAd, "click_option"));
						adData.setClick_action_type(getStringOrEmpty(jsonAd, "click_action_type"));
						adData.setLanding_url(getStringOrEmpty(jsonAd, "landing_url"));
						adData.setBg_color(getStringOrEmpty(jsonAd, "bg_color"));
						adData.setWidth(getStringOrEmpty(jsonAd, "width"));
						adData.setHeight(getStringOrEmpty(jsonAd, "height"));
						adData.setEnd_datetime(getStringOrEmpty(jsonAd, "end_datetime"));
						adData.setImpression_api(getStringOrEmpty(jsonAd, "impression_api"));
						adData.setClick_api(getStringOrEmpty(jsonAd, "click_api"));
						adData.setClick_tracking_api(getStringOrEmpty(jsonAd, "click_tracking_api"));
						adData.setHtml(getStringOrEmpty(jsonAd, "html"));
						listAD.add(adData);
					}
				}
			}
			interAd.setListInterAD(listAD);
			Logger.datalog(interAd.toString());
			return true;
		}
		Logger.datalog(interAd.toString());
		return false;
	}

	@Override
	public Object getResult() {
		return interAd;
	}
}

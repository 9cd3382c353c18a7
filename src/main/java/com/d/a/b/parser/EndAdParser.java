/*
 * Parses an ending ad response under "adsinfo" into an EndResponse. parseHeader supplies the
 * header values, then come layout and request fields such as close and logo location and
 * response_time, and an EndAdList of EndInterAd entries. The EndResponse is created once and
 * cleared on each later call, so getResult always returns the same object holding the latest
 * parse. A field that is absent or JSON null is stored as "".
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.EndInterAd;
import com.ad.data.EndAdList;
import com.ad.data.EndResponse;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/** 엔딩 광고 파서
 */
public class EndAdParser extends BaseJsonParser {

	private EndResponse endAd;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (endAd == null) {
			endAd = new EndResponse();
		}
		else {
			endAd.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		// This is null when "adsinfo" is absent or JSON null, which ends the parse with false
		// after logging the empty response.
		JSONObject jsonRoot = getObjectOrNull(obj, "adsinfo");

		if (jsonRoot == null || "".equals(jsonRoot)) {
			Logger.datalog(endAd.toString());
			return false;
		}

		// parseHeader is true for any non-null root, so from here the method returns true.
		// error_code is copied but not tested.
		if (parseHeader(jsonRoot, endAd)) {
			endAd.setClose_location(getStringOrEmpty(jsonRoot, "close_location"));
			endAd.setLogo_location(getStringOrEmpty(jsonRoot, "logo_location"));
			endAd.setResponse_time(getStringOrEmpty(jsonRoot, "response_time"));
			endAd.setRequest_id(getStringOrEmpty(jsonRoot, "request_id"));
			endAd.setAd_type(getStringOrEmpty(jsonRoot, "ad_type"));
			endAd.setUse_ssp(getStringOrEmpty(jsonRoot, "use_ssp"));
			endAd.setProduct_type(getStringOrEmpty(jsonRoot, "product_type"));
			endAd.setProduct_attr(getStringOrEmpty(jsonRoot, "product_attr"));
			endAd.setProduct(getStringOrEmpty(jsonRoot, "product"));
			endAd.setAd_count(getStringOrEmpty(jsonRoot, "ad_count"));
			JSONArray jsonAdList = getArrayOrNull(jsonRoot, "ad");
			// The list is built and set even with no "ad" array, so callers get an empty list
			// rather than none.
			EndAdList listAD = new EndAdList();
			if (jsonAdList != null) {
				int adSize = jsonAdList.length();
				if (adSize > 0) {
					// Each element becomes one EndInterAd, in array order. For an "ad" array of
					// three objects the list holds three entries.
					for (int i = 0; i < adSize; i++) {
						JSONObject jsonAd = getItemObject(jsonAdList, i);
						EndInterAd adData = new EndInterAd();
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
			endAd.setListEndAD(listAD);
			Logger.datalog(endAd.toString());
			return true;
		}
		Logger.datalog(endAd.toString());
		return false;
	}

	@Override
	public Object getResult() {
		return endAd;
	}
}

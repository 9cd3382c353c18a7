/*
 * Parses a banner response whose data sits under the "adsinfo" object into a BannerResponse
 * holding header values, request and product settings, and a BannerAdList. One BannerResponse is
 * created on the first call and cleared and refilled on later calls, so getResult returns the
 * latest parse and earlier references see that same object. getStringOrEmpty stores absent or
 * JSON-null strings as "".
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.BannerAd;
import com.ad.data.BannerAdList;
import com.ad.data.BannerResponse;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/** 배너 광고 파서 */
public class BannerAdParser extends BaseJsonParser {

	private BannerResponse bannerAd;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (bannerAd == null) {
			bannerAd = new BannerResponse();
		}
		else {
			bannerAd.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		// getObjectOrNull gives null when "adsinfo" is absent or JSON null. It throws
		// JSONException when "adsinfo" holds something other than an object.
		JSONObject jsonRoot = getObjectOrNull(obj, "adsinfo");

		if (jsonRoot == null || "".equals(jsonRoot)) {
			Logger.datalog(bannerAd.toString());
			return false;
		}

		// error_code is stored here but not checked, so a response with a nonzero code still fills
		// the list and returns true.
		if (parseHeader(jsonRoot, bannerAd)) {
			bannerAd.setRotatetime(getStringOrEmpty(jsonRoot, "rotatetime"));
			bannerAd.setRequest_id(getStringOrEmpty(jsonRoot, "request_id"));
			bannerAd.setAd_type(getStringOrEmpty(jsonRoot, "ad_type"));
			bannerAd.setUse_ssp(getStringOrEmpty(jsonRoot, "use_ssp"));
			bannerAd.setProduct_type(getStringOrEmpty(jsonRoot, "product_type"));
			bannerAd.setProduct_attr(getStringOrEmpty(jsonRoot, "product_attr"));
			bannerAd.setProduct(getStringOrEmpty(jsonRoot, "product"));
			bannerAd.setAd_count(getStringOrEmpty(jsonRoot, "ad_count"));
			JSONArray jsonAdList = getArrayOrNull(jsonRoot, "ad");
			// The list is always set, even without an "ad" array. For example,
			// {"adsinfo":{"error_code":"0"}} yields an empty list and true.
			BannerAdList listAD = new BannerAdList();
			if (jsonAdList != null) {
				int adSize = jsonAdList.length();
				if (adSize > 0) {
					for (int i = 0; i < adSize; i++) {
						// i stays below the array length, so getItemObject reads a real element.
						// An element that is not an object makes getJSONObject throw.
						JSONObject jsonAd = getItemObject(jsonAdList, i);
						BannerAd adData = new BannerAd();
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
			bannerAd.setListBannerAD(listAD);
			Logger.datalog(bannerAd.toString());
			return true;
		}
		Logger.datalog(bannerAd.toString());
		return false;
	}

	@Override
	public Object getResult() {
		return bannerAd;
	}
}

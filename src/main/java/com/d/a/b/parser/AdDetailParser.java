/*
 * Turns a JSON response into one AdDetail. readStream reads the stream to text, which is parsed
 * and passed to parseHeader for version and error_code. The detail fields are copied only when
 * error_code is "0". One AdDetail is kept in the field and cleared on each later call, so
 * getResult returns whatever the latest doParser left in it.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.AdDetail;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * 상세 정보 파서
 */
public class AdDetailParser extends BaseJsonParser {

	private AdDetail adDetail;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (adDetail == null) {
			adDetail = new AdDetail();
		}
		else {
			adDetail.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject jroot = new JSONObject(jsonString);

		if (parseHeader(jroot, adDetail)) {
			// The code is compared as text, ignoring case. With error_code "100" the method still
			// returns true, but only the header values are set.
			if (adDetail.getError_code().equalsIgnoreCase("0")) {
				adDetail.setAd_pd_attr(getStringOrEmpty(jroot, "ad_pd_attr"));
				adDetail.setCode_type(getStringOrEmpty(jroot, "code_type"));
				adDetail.setImg_path(getStringOrEmpty(jroot, "img_path"));
				adDetail.setLanding_url(getStringOrEmpty(jroot, "landing_url"));
				adDetail.setWidth(getStringOrEmpty(jroot, "width"));
				adDetail.setHeight(getStringOrEmpty(jroot, "height"));
				adDetail.setSsp_imp(getStringOrEmpty(jroot, "ssp_imp"));
				adDetail.setDsp_imp(getStringOrEmpty(jroot, "dsp_imp"));
				adDetail.setSsp_click(getStringOrEmpty(jroot, "ssp_click"));
				adDetail.setChk_ssp_click(AdDetail.YesNoFlag.NO);
				adDetail.setDsp_click(getStringOrEmpty(jroot, "dsp_click"));
				adDetail.setHtml(getStringOrEmpty(jroot, "html"));
				adDetail.setAdm(getStringOrEmpty(jroot, "adm"));
				adDetail.setBg_color(getStringOrEmpty(jroot, "bg_color"));
			}
			return true;
		}

		return false;
	}

	@Override
	public Object getResult() {
		return this.adDetail;
	}

}

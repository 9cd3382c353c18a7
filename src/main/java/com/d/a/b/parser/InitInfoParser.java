/*
 * Reads the "init_info" object of a response into an InitInfo holding version, package-target
 * settings and interval values. One instance is reused and cleared on each later call.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.InitInfo;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONObject;

/** 초기화 파서
 */
public class InitInfoParser extends BaseJsonParser {

	private InitInfo initInfo;

	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (initInfo == null) {
			initInfo = new InitInfo();
		}
		else {
			initInfo.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		// Unlike the ad parsers there is no header step. A missing or JSON-null "init_info"
		// returns false without logging, and any absent field becomes "".
		JSONObject jsonRoot = getObjectOrNull(obj, "init_info");

		if (jsonRoot != null) {
			initInfo.setVersion(getStringOrEmpty(jsonRoot, "version"));
			initInfo.setPkg_target_use(getStringOrEmpty(jsonRoot, "pkg_target_use"));
			initInfo.setPkg_target_info_ver(getStringOrEmpty(jsonRoot, "pkg_target_info_ver"));
			initInfo.setPkg_target_period(getStringOrEmpty(jsonRoot, "pkg_target_period"));
			initInfo.setConf_period(getStringOrEmpty(jsonRoot, "conf_period"));
			initInfo.setAb_interval(getStringOrEmpty(jsonRoot, "ab_interval"));
			Logger.datalog(initInfo.toString());
			return true;
		}
		return false;
	}

	@Override
	public Object getResult() {
		return this.initInfo;
	}
}

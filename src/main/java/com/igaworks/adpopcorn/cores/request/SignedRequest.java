/*
 * Builds a signed JSON request body from an app key, user number and signing key, which
 * setCredentials must supply before buildParams is called. buildParams takes the current time in
 * milliseconds as client_verify and signs appKey + usn + that value with signKey. It also writes
 * that value to RewardListParser.clientVerify and to the adId field.
 */
package com.igaworks.adpopcorn.cores.request;

import android.content.Context;

import com.igaworks.adpopcorn.cores.parser.RewardListParser;
import com.igaworks.adpopcorn.cores.common.NetworkUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequest {
	
	private String appKey = null;
	private String usn = null;
	private String signKey = null;
	private String sessionToken = null;
	private String sessionKey = null;
	
	
	
	private String adId;
	
	
	
	
	
	public String getAppKey() {
		return appKey;
	}
	public void setAdId(String adId) {
		this.adId = adId;
	}
	public void setCredentials(String app_key, String usn, String signKey, Context applicationContext) {
		this.appKey = app_key;
		this.usn = usn;
		this.signKey = signKey;
	}
	public String getUsn() {
		return usn;
	}

	/**
	 * Returns null when no sign key is set. Example: appKey "abc", usn "u1" and a stamp of "123"
	 * sign the string "abcu1123". The tid argument is sent as adid, while the adId field gets the
	 * stamp.
	 */
	public JSONObject buildParams(String tid) throws InvalidKeyException, NoSuchAlgorithmException, JSONException {
		
		
		Date now = new Date();
		Timestamp timestamp = new Timestamp(now.getTime());
		String clientVerify = Long.toString(timestamp.getTime());
		
		setAdId(clientVerify);
		
		if(getSignKey () != null) {
			RewardListParser.clientVerify = clientVerify;
			String signature = NetworkUtil.hmacSign(getSignKey(), getAppKey() + getUsn() + clientVerify);
			
			JSONObject rt = new JSONObject();
			rt.put("app_key", appKey);
			rt.put("usn", usn);
			rt.put("adid", tid);
			rt.put("client_verify",clientVerify);
			rt.put("signature", signature);
			 
			return rt;
		} else {
			return null;
		}
		
		
	}
	public String getSignKey() {
		return signKey;
	}
	
	
	
}

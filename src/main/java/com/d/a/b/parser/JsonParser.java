package com.d.a.b.parser;

import com.ad.sdk.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 타입 파서
 */
abstract public class JsonParser extends ResponseParser {

	/**
	 * JSON 오브젝트의 키 값의 존재 여부  확인
	 *
	 * @param json 오브젝트
	 * @param key 키 값
	 * @return 존재 여부
	 */
	protected boolean hasKey(JSONObject json, String key) {
		// Each missing key is logged, so routinely absent optional fields produce one log line per
		// lookup.
		boolean ret = true;
		if (false == json.has(key)) {
			ret = false;
			Logger.datalog(key + " : don't has");
		}
		return ret;
	}

	/**
	 * JSON 오브젝트의 키 값 데이터의 유효 여부 확인
	 * @param json JSON 오브젝트
	 * @param key 키 값
	 * @return 유효 여부
	 */
	protected boolean hasValue(JSONObject json, String key) {
		boolean ret = true;
		// isNull is true both for an absent key and for an explicit JSON null.
		if (true == json.isNull(key)) {
			ret = false;
			Logger.datalog(key + " : is null");
		}
		return ret;
	}

	/**
	 * JSON 오브젝트의 키값에 해당하는 String value 반환
	 * @param json JSON 오브젝트
	 * @param key 키 값
	 * @return value 값, 없은 경우 빈값 반환
	 * @throws JSONException
	 */
	protected String getStringOrEmpty(JSONObject json, String key) throws JSONException {
		// Yields "" for an absent or JSON-null key, never null.
		return hasKey(json, key) && hasValue(json, key) ? json.getString(key) : "";
	}

	/**
	 * JSON 오브젝트의 키값에 해당하는 int value 반환
	 * @param json JSON 오브젝트
	 * @param key 키 값
	 * @return value 값, 없은 경우 -1 반환
	 * @throws JSONException
	 */
	protected int getIntOrDefault(JSONObject json, String key) throws JSONException {
		// -1 also marks absence, so a real value of -1 cannot be told apart from a missing key.
		return hasKey(json, key) && hasValue(json, key) ? json.getInt(key) : -1;
	}
	/**
	 * JSON 오브젝트의 키값에 해당하는 JsonArray value 반환
	 * @param json JSON 오브젝트
	 * @param key 키 값
	 * @return value 값, 없은 경우 null 반환
	 * @throws JSONException
	 */
	protected JSONArray getArrayOrNull(JSONObject json, String key) throws JSONException {
		// A present value of another type throws JSONException instead of returning null.
		return hasKey(json, key) && hasValue(json, key) ? json.getJSONArray(key) : null;
	}

	/**
	 * JSON 오브젝트의 키값에 해당하는 JsonObject value 반환
	 * @param json JSON 오브젝트
	 * @param key 키 값
	 * @return value 값, 없은 경우 null 반환
	 * @throws JSONException
	 */
	protected JSONObject getObjectOrNull(JSONObject json, String key) throws JSONException {
		// A value that is present but not an object throws JSONException rather than giving null.
		return hasKey(json, key) && hasValue(json, key) ? json.getJSONObject(key) : null;
	}

	/**
	 * JSONArray에서 해당 인덱스의 JSONObject를 반환
	 * @param jarr JSONArray
	 * @param index 인덱스
	 * @return 검색된 JSONObject, 없거나 나쁜 경우 null
	 * @throws JSONException
	 */
	protected JSONObject getItemObject(JSONArray jarr, int index) throws JSONException {
		// Returns null for a null array or an index at or past the length, e.g. index 3 of a
		// 3-element array.
		JSONObject ret = null;
		if (null != jarr) {
			if (jarr.length() > index) {
				ret = jarr.getJSONObject(index);
			}
			else {
				Logger.datalog("item : don't has.");
			}
		}
		else {
			Logger.datalog("item : is null");
		}
		return ret;
	}
}

package com.d.a.b.parser;

import com.ad.data.ResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 전용 파서의 베이스 클래스
 */
public abstract class BaseJsonParser extends JsonParser {

	/**
	 * 응답의 Header 값 파싱
	 * @param jroot 파싱될 JSON 오브젝트
	 * @param item 오브젝트에 대응되는 데이터 객체
	 * @return 성공 여부
	 */
	protected boolean parseHeader(JSONObject jroot, ResponseBase item) throws JSONException {
		// The item is cleared before the null check, so even a false return leaves it reset. A
		// missing version or error_code is stored as "" and still counts as success.
		boolean ret = false;

		// 데이터 초기화
		item.clearResponse();

		if (jroot != null) {
			item.setVersion(getStringOrEmpty(jroot, "version"));
			item.setError_code(getStringOrEmpty(jroot, "error_code"));
			ret = true;
		}

		return ret;
	}
}

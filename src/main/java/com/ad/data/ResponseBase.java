/*
 * Holds the version and error code shared by the ad response classes that extend it.
 * clearResponse() sets both to "", and toString() prints them as two indented lines.
 */
package com.ad.data;

public class ResponseBase {
	private String version;//응답 데이타 버전
	private String error_code;//에러 코드
	public ResponseBase() {
	}
	public ResponseBase(String version, String error_code) {
		super();
		this.setVersion(version);
		setError_code(error_code);
	}
	/**
	 * Subclasses call this at the start of their own clear().
	 */
	public void clearResponse() {
		setVersion("");
		setError_code("");
	}
	/**
	 * Each line starts with a space and ends with "\n", so subclasses can append their fields
	 * directly after it.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" version : " + getVersion() +"\n");
		sb.append(" error_code : " + getError_code() +"\n");
		return sb.toString();
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getError_code() {
		return error_code;
	}
	public void setError_code(String error_code) {
		this.error_code = error_code;
	}

}

/*
 * Holds one Inter ad as sixteen String fields, reached through snake_case getters and setters that
 * copy values straight into and out of the matching camelCase fields. clear, required by
 * Clearable, sets every field to an empty string through those setters so the instance can be
 * reused, and toString produces a line-per-field dump for logging. Nothing is derived or
 * validated, so width, height and end_datetime stay as whatever text the caller supplied.
 */
package com.ad.data;

/**
 * Inter 광고 정보 
 */
public class InterAd implements Clearable {

	/**
	 * No field has an initializer, so each one reads null until it is set. clear replaces that
	 * null with "".
	 */
	private String cmpNo;
	private String adGroupNo;
	private String adNo;
	private String imgPath;
	private String imgName;
	private String clickOption;
	private String clickActionType;
	private String landingUrl;
	private String bgColor;
	private String width;
	private String height;
	private String endDatetime;
	private String impressionApi;
	private String clickApi;
	private String clickTrackingApi;
	private String html;
	
	/**
	 * The output starts with a DataInterAD{ header and has one "label : value" line per field
	 * except adGroupNo. A null field appears as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataInterAD{\n");
        sb.append("cmp_no : ").append(this.cmpNo).append("\n");
        sb.append("ad_no : ").append(this.adNo).append("\n");
        sb.append("img_path : ").append(this.imgPath).append("\n");
        sb.append("img_name : ").append(this.imgName).append("\n");
        sb.append("click_option : ").append(this.clickOption).append("\n");
        sb.append("click_action_type : ").append(this.clickActionType).append("\n");
        sb.append("landing_url : ").append(this.landingUrl).append("\n");
        sb.append("bg_color : ").append(this.bgColor).append("\n");
        sb.append("width : ").append(this.width).append("\n");
        sb.append("height : ").append(this.height).append("\n");
        sb.append("end_datetime : ").append(this.endDatetime).append("\n");
        sb.append("impression_api : ").append(this.impressionApi).append("\n");
        sb.append("click_api : ").append(this.clickApi).append("\n");
        sb.append("click_tracking_api : ").append(this.clickTrackingApi).append("\n");
        sb.append("html : ").append(this.html).append("\n");
		sb.append("}\n");
		
		return sb.toString();
	}
	
	@Override
	public void clear() {
		// All sixteen setters are called with "", adGroupNo included. After this, every getter
		// returns an empty string rather than null.
		setCmp_no("");
		setAd_group_no("");
		setAd_no("");
		setImg_path("");
		setImg_name("");
		setClick_option("");
		setClick_action_type("");
		setLanding_url("");
		setBg_color("");
		setWidth("");
		setHeight("");
		setEnd_datetime("");
		setImpression_api("");
		setClick_api("");
		setClick_tracking_api("");
		setHtml("");
	}

	
	/**
	 * Getter and setter names use snake_case (getCmp_no, setAd_group_no), so bean-based tools see
	 * properties such as cmp_no.
	 */
	public String getCmp_no() {
		return cmpNo;
	}
	public void setCmp_no(String cmpNo) {
		this.cmpNo = cmpNo;
	}
	public String getAd_group_no() {
		return adGroupNo;
	}
	public void setAd_group_no(String adGroupNo) {
		this.adGroupNo = adGroupNo;
	}
	public String getAd_no() {
		return adNo;
	}
	public void setAd_no(String adNo) {
		this.adNo = adNo;
	}
	public String getImg_path() {
		return imgPath;
	}
	/**
	 * Stores the path as given. Unlike EndInterAd.setImg_path, it derives no file name from it.
	 */
	public void setImg_path(String imgPath) {
		this.imgPath = imgPath;
	}
	public String getImg_name() {
		return imgName;
	}
	public void setImg_name(String imgName) {
		this.imgName = imgName;
	}
	public String getClick_option() {
		return clickOption;
	}
	public void setClick_option(String clickOption) {
		this.clickOption = clickOption;
	}
	public String getClick_action_type() {
		return clickActionType;
	}
	public void setClick_action_type(String clckActionType) {
		this.clickActionType = clckActionType;
	}
	public String getLanding_url() {
		return landingUrl;
	}
	public void setLanding_url(String landingUrl) {
		this.landingUrl = landingUrl;
	}
	public String getBg_color() {
		return bgColor;
	}
	public void setBg_color(String bgColor) {
		this.bgColor = bgColor;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getEnd_datetime() {
		return endDatetime;
	}
	public void setEnd_datetime(String endDatetime) {
		this.endDatetime = endDatetime;
	}
	public String getImpression_api() {
		return impressionApi;
	}
	public void setImpression_api(String impressionApi) {
		this.impressionApi = impressionApi;
	}
	public String getClick_api() {
		return clickApi;
	}
	public void setClick_api(String clickApi) {
		this.clickApi = clickApi;
	}
	public String getClick_tracking_api() {
		return clickTrackingApi;
	}
	public void setClick_tracking_api(String clickTrackingApi) {
		this.clickTrackingApi = clickTrackingApi;
	}
	public String getHtml() {
		return html;
	}
	public void setHtml(String html) {
		this.html = html;
	}

}

/*
 * Holds one banner ad as sixteen String fields, reached through getters and setters such as
 * getCmp_no that read or write the matching camelCase field with no checks. clear, required by
 * Clearable, sets every field to an empty string so one instance can be refilled, and toString
 * renders a labelled dump with one line per field for logging. Every value, including width,
 * height and end_datetime, is kept as raw text, and nothing here parses or validates it.
 */
package com.ad.data;

/**
 * Banner 광고 정보 
 */
public class BannerAd implements Clearable {

	/**
	 * No field has an initializer, so each one is null until a setter or clear runs. After clear
	 * each one is "", so callers may see either null or "" for a value that was never given.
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
	/**
	 * Width and height are plain Strings, so any numeric use has to parse them elsewhere; after
	 * clear they are "", which Integer.parseInt rejects.
	 */
	private String width;
	private String height;
	private String endDatetime;
	private String impressionApi;
	private String clickApi;
	private String clickTrackingApi;
	private String html;
	
	/**
	 * Each line reads "label : value" under a DataBannerAD{ header, and adGroupNo gets no line. A
	 * null field prints as the text null, because StringBuilder.append(String) writes "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataBannerAD{\n");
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

	/**
	 * Banner 광고 정보 clear
	 */
	@Override
	public void clear() {
		// Resets through the setters rather than the fields. All sixteen fields, adGroupNo and
		// html included, end as "" instead of null, so toString afterwards prints blank values.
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
	 * The getters use snake_case while the fields use camelCase, so JavaBeans introspection sees a
	 * property named cmp_no, not cmpNo.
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
	public void setAd_group_no(String ad_group_no) {
		this.adGroupNo = ad_group_no;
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
	public void setImg_path(String img_path) {
		this.imgPath = img_path;
	}
	public String getImg_name() {
		return imgName;
	}
	public void setImg_name(String img_name) {
		this.imgName = img_name;
	}
	public String getClick_option() {
		return clickOption;
	}
	public void setClick_option(String click_optipn) {
		this.clickOption = click_optipn;
	}
	public String getClick_action_type() {
		return clickActionType;
	}
	public void setClick_action_type(String click_action_type) {
		this.clickActionType = click_action_type;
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
	public void setBg_color(String bg_color) {
		this.bgColor = bg_color;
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
	public void setEnd_datetime(String end_datetime) {
		this.endDatetime = end_datetime;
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
	public void setClick_api(String click_api) {
		this.clickApi = click_api;
	}
	public String getClick_tracking_api() {
		return clickTrackingApi;
	}
	public void setClick_tracking_api(String click_tracking_api) {
		this.clickTrackingApi = click_tracking_api;
	}
	public String getHtml() {
		return html;
	}
	public void setHtml(String html) {
		this.html = html;
	}
	
}

/*
 * Holds one ad's display and tracking values as strings on top of the version and error code
 * inherited from ResponseBase, and implements Clearable so an instance can be reset and reused.
 * Values come in through the setters or through the full constructor, which routes through those
 * setters. clear() returns every field to a fixed value: "0" for width, height and chk_ssp_click,
 * and "" for all others. toString() prints the base fields first, then one " name : value" line
 * per field.
 */
package com.ad.data;

public class AdDetail extends ResponseBase implements Clearable {
	private String ad_pd_attr = "";
	/** 광고 타입 */
	private String code_type = "";
	/** 이미지 위치  */
	private String img_path = "";
	/** 클릭시 이동 URL */
	private String landing_url = "";
	/** 광고 가로 사이즈 */
	private String width = "0";
	/** 광고 세로 사이즈 */
	private String height = "0";
	private String ssp_imp = "";
	private String dsp_imp = "";
	/**
	 * Unlike the other string fields this one has no initializer, so it is null on a new object
	 * and toString prints "null" until it is set; clear() sets it to "".
	 */
	private String ssp_click;
	/** ssp click 체크 여부 */
	private String chk_ssp_click = YesNoFlag.NO;
	private String dsp_click = "";
	/** html 태그 */
	private String html = "";
	/**  배경색 */  
	private String bg_color = "";
	private String adm = "";

	/**
	 * String constants "0" and "1" for flag fields; chk_ssp_click defaults to NO.
	 */
	public static class YesNoFlag {
		public static String NO = "0";
		public static String YES = "1";
	}

	public AdDetail() {
	}

	/**
	 * Version and error_code go to ResponseBase; each remaining argument goes through its own
	 * setter. A null argument is stored as null and replaces the field's default.
	 */
	public AdDetail(String version, String error_code,
			String ad_pd_attr, String code_type, String img_path, String landing_url,
			String width, String height, String ssp_imp, String dsp_imp,  String ssp_click, String chk_ssp_click,
			String dsp_click, String html, String bg_color, String adm) {
		super(version, error_code);
		setAd_pd_attr(ad_pd_attr);
		setCode_type(code_type);
		setImg_path(img_path);
		setLanding_url(landing_url);
		setWidth(width);
		setHeight(height);
		setSsp_imp(ssp_imp);
		setDsp_imp(dsp_imp);
		setSsp_click(ssp_click);
		setChk_ssp_click(chk_ssp_click);
		setDsp_click(dsp_click);
		setHtml(html);
		setBg_color(bg_color);
		setAdm(adm);
	}
	/**
	 * Resets the inherited fields through clearResponse() first, then each ad field, so a single
	 * call leaves the whole response blank.
	 */
	@Override
	public void clear() {
		super.clearResponse();
		setAd_pd_attr("");
		setCode_type("");
		setImg_path("");
		setLanding_url("");
		setWidth("0");
		setHeight("0");
		setSsp_imp("");
		setChk_ssp_click("0");
		setDsp_imp("");
		setSsp_click("");
		setDsp_click("");
		setHtml("");
		setBg_color("");
		setAdm("");
	}
	/**
	 * ResponseBase.toString() already ends each of its lines with "\n", so these field lines
	 * follow it directly. chk_ssp_click is read through its getter and the rest from the fields.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" ad_pd_attr : " + ad_pd_attr + "\n");
		sb.append(" code_type : " + code_type + "\n");
		sb.append(" img_path : " + img_path + "\n");
		sb.append(" landing_url : " + landing_url + "\n");
		sb.append(" width : " + width + "\n");
		sb.append(" height : " + height + "\n");
		sb.append(" ssp_imp : " + ssp_imp + "\n");
		sb.append(" chk_ssp_click : " + getChk_ssp_click() + "\n");
		sb.append(" dsp_imp : " + dsp_imp + "\n");
		sb.append(" ssp_click : " + ssp_click + "\n");
		sb.append(" dsp_click : " + dsp_click + "\n");
		sb.append(" html : " + html + "\n");
		sb.append(" bg_color : " + bg_color + "\n");
		sb.append(" adm : " + adm + "\n");
		
		return sb.toString();
	}
	
	public String getAd_pd_attr() {
		return ad_pd_attr;
	}

	public void setAd_pd_attr(String ad_pd_attr) {
		this.ad_pd_attr = ad_pd_attr;
	}

	public String getCode_type() {
		return code_type;
	}

	public void setCode_type(String code_type) {
		this.code_type = code_type;
	}

	public String getImg_path() {
		return img_path;
	}

	public void setImg_path(String img_path) {
		this.img_path = img_path;
	}

	public String getLanding_url() {
		return landing_url;
	}

	public void setLanding_url(String landing_url) {
		this.landing_url = landing_url;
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

	public String getSsp_imp() {
		return ssp_imp;
	}

	public void setSsp_imp(String ssp_imp) {
		this.ssp_imp = ssp_imp;
	}

	public String getDsp_imp() {
		return dsp_imp;
	}

	public void setDsp_imp(String dsp_imp) {
		this.dsp_imp = dsp_imp;
	}

	public String getSsp_click() {
		return ssp_click;
	}

	public void setSsp_click(String ssp_click) {
		this.ssp_click = ssp_click;
	}

	public String getDsp_click() {
		return dsp_click;
	}

	public void setDsp_click(String dsp_click) {
		this.dsp_click = dsp_click;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public String getBg_color() {
		return bg_color;
	}

	public void setBg_color(String bg_color) {
		this.bg_color = bg_color;
	}

	public String getAdm() {
		return adm;
	}

	public void setAdm(String adm) {
		this.adm = adm;
	}

	public String getChk_ssp_click() {
		return chk_ssp_click;
	}

	public void setChk_ssp_click(String chk_ssp_click) {
		this.chk_ssp_click = chk_ssp_click;
	}


	
}

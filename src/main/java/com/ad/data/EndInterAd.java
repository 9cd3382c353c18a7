/*
 * Holds one EndInter ad as sixteen String fields plus parsFilename, which is derived from imgPath.
 * setImg_path stores the path and then either blanks parsFilename for null or empty input, or
 * hands the path to setPars_filename, which keeps only the part after the last slash. clear resets
 * the sixteen stored fields to empty strings through their setters, and the setImg_path("") call
 * in that sequence is what also empties parsFilename. The other getters and setters pass values
 * straight through, and toString prints a labelled dump that includes pars_filename.
 */
package com.ad.data;

/**
 * EndInter 광고 정보 
 */
public class EndInterAd implements Clearable {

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
	 * Follows imgPath through setImg_path, but a direct call to setPars_filename changes it
	 * without touching imgPath.
	 */
	private String parsFilename;

	/**
	 * pars_filename is printed just after click_option, and adGroupNo gets no line; null fields
	 * print as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataIEndAD{\n");
        sb.append("cmp_no : ").append(this.cmpNo).append("\n");
        sb.append("ad_no : ").append(this.adNo).append("\n");
        sb.append("img_path : ").append(this.imgPath).append("\n");
        sb.append("img_name : ").append(this.imgName).append("\n");
        sb.append("click_option : ").append(this.clickOption).append("\n");
        sb.append("pars_filename : ").append(this.parsFilename).append("\n");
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
	 * Returns null until setImg_path or setPars_filename has stored a name.
	 */
	public String getPars_filename() {
		return parsFilename;
	}

	/**
	 * img_path로부터 파일명 추출 
	 * @param path : img_path
	 */
	public void setPars_filename(String path) {
		// Null or empty input returns without touching parsFilename. Otherwise the text after the
		// last '/' is kept: in "ads/img/banner.png" the last slash is at index 7, so substring(8,
		// 18) gives "banner.png", and "img/" gives "". A path with no slash, such as "banner.png",
		// also leaves parsFilename at its previous value.
		if ( path != null && path.length() > 0){
			int idx = path.lastIndexOf( "/" );
			if ( idx != -1 ) {
				this.parsFilename = path.substring( idx + 1, path.length() );
			}
		}
	}

	/**
	 * EndInter 광고 정보 clear 
	 */
	@Override
	public void clear() {
		// Calls setImg_path("") rather than assigning imgPath, and that call is what resets
		// parsFilename to ""; no other call in this method touches that field.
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
	public void setImg_path(String imgPath) {
		this.imgPath = imgPath;
		// Null or empty input blanks parsFilename here, because setPars_filename would leave the
		// old name in place for those values.
		if ( imgPath == null || "".equals(imgPath)){
			this.parsFilename = "";
		}else{
			setPars_filename(imgPath);
		}
		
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
	public void setClick_action_type(String clickActionType) {
		this.clickActionType = clickActionType;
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

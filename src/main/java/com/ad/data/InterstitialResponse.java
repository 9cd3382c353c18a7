/*
 * Carries an interstitial ad response with the same shape as the end-ad response: base version and
 * error code, request and product strings, close and logo locations, a response time, and an
 * InterAdList container. Strings start null and are filled by setters. clear() resets the base
 * values and all strings to "", then empties the container in place. toString() prints a
 * "DataNTInterstitial { ... }" block whose ad section appears only when the container is non-null
 * and non-empty.
 */
package com.ad.data;

public class InterstitialResponse extends ResponseBase implements Clearable {
	private String request_id;
	private String ad_type;
	private String use_ssp;
	private String product_type;
	private String product_attr;
	private String product;
	private String ad_count;
	private String close_location;
	private String logo_location;
	private String response_time;
	/**
	 * Set only through setListInterAD; it is null on a fresh object.
	 */
	private InterAdList listInterAD;
	
	public InterstitialResponse() {
	}

	/**
	 * The base text comes first, followed by an extra "\n", so a blank line separates it from
	 * request_id.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DataNTInterstitial {\n");
		sb.append(super.toString()+"\n");
		sb.append("request_id : " + request_id+"\n");
		sb.append("ad_type : " + ad_type +"\n");
		sb.append("use_ssp : " + use_ssp +"\n");
		sb.append("product_type : " + product_type +"\n");
		sb.append("product_attr : " + product_attr +"\n");
		sb.append("product : " + product +"\n");
		sb.append("ad_count : " + ad_count +"\n");
		sb.append("close_location : " + getClose_location() +"\n");
		sb.append("logo_location : " + getLogo_location() +"\n");
		sb.append("response_time : " + getResponse_time() +"\n");
		// Both conditions are needed: the null check protects a fresh object and the size check
		// leaves out an empty container.
		if(listInterAD != null && listInterAD.size() > 0) {
			sb.append(listInterAD.toString()+"\n");
		}
		sb.append("}\n");
		
		return sb.toString();
	}

	/**
	 * The base fields are reset first through clearResponse(), then the local strings, then the
	 * container.
	 */
	@Override
	public void clear() {
		super.clearResponse();
		request_id = "";
		ad_type = "";
		use_ssp = "";
		product_type = "";
		product_attr = "";
		product = "";
		ad_count = "";
		setClose_location("");
		setLogo_location("");
		setResponse_time("");
		// clear() never replaces or nulls the container; it only asks it to empty itself, so any
		// caller holding the same reference sees it emptied.
		if(listInterAD != null) {
			listInterAD.clear();
		}
	}

	public String getRequest_id() {
		return request_id;
	}

	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}

	public String getUse_ssp() {
		return use_ssp;
	}

	public void setUse_ssp(String use_ssp) {
		this.use_ssp = use_ssp;
	}

	public String getProduct_type() {
		return product_type;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public String getProduct_attr() {
		return product_attr;
	}

	public void setProduct_attr(String product_attr) {
		this.product_attr = product_attr;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getAd_count() {
		return ad_count;
	}

	public void setAd_count(String ad_count) {
		this.ad_count = ad_count;
	}

	public InterAdList getListInterAD() {
		return listInterAD;
	}

	public void setListInterAD(InterAdList listInterAD) {
		this.listInterAD = listInterAD;
	}

	public String getClose_location() {
		return close_location;
	}

	public void setClose_location(String close_location) {
		this.close_location = close_location;
	}

	public String getLogo_location() {
		return logo_location;
	}

	public void setLogo_location(String logo_location) {
		this.logo_location = logo_location;
	}

	public String getResponse_time() {
		return response_time;
	}

	public void setResponse_time(String response_time) {
		this.response_time = response_time;
	}

	
}

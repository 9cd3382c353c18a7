/*
 * Carries a banner ad response: the inherited version and error code, string request and product
 * values, and a BannerAdList holding the individual ads. The scalar fields have no initializers
 * and stay null until set or cleared. clear() blanks the base fields and every string, then clears
 * the ad container in place but keeps its reference. toString() wraps the base output, each field
 * and, when it has entries, the container's own text in a "DataNTBanner { ... }" block.
 */
package com.ad.data;

public class BannerResponse extends ResponseBase implements Clearable {
	private String rotatetime;
	private String request_id;
	private String ad_type;
	private String use_ssp;
	private String product_type;
	private String product_attr;
	private String product;
	private String ad_count;
	/**
	 * Can be null; toString and clear both check it before use.
	 */
	private BannerAdList listBannerAD;//배너광고컨테이너

	public BannerResponse() {
	}

	/**
	 * toString()<br>
	 * 
	 * @return DataNTBanner Data에 대한 문자열 정보를 반환<br>
	 */
	@Override
	public String toString() {
		// Values are read through the getters, so a subclass overriding a getter changes the
		// printed text.
		StringBuilder sb = new StringBuilder();
		sb.append("DataNTBanner {\n");
		sb.append(super.toString() + "\n");
		sb.append("rotatetime : " + getRotatetime() + "\n");
		sb.append("request_id : " + getRequest_id() + "\n");
		sb.append("ad_type : " + getAd_type() + "\n");
		sb.append("use_ssp : " + getUse_ssp() + "\n");
		sb.append("product_type : " + getProduct_type() + "\n");
		sb.append("product_attr : " + getProduct_attr() + "\n");
		sb.append("product : " + getProduct() + "\n");
		sb.append("ad_count : " + getAd_count() + "\n");
		// The ad container is printed only when it is non-null and its size() is above zero; an
		// empty container adds no line.
		if (getListBannerAD() != null && getListBannerAD().size() > 0) {
			sb.append(getListBannerAD().toString() + "\n");
		}
		sb.append("}\n");

		return sb.toString();
	}

	/**
	 * 객체 내용을 초기화<br>
	 */
	@Override
	public void clear() {
		// Strings become "" rather than null; the list container keeps its reference and is
		// emptied through its own clear().
		super.clearResponse();
		setRotatetime("");
		setRequest_id("");
		setAd_type("");
		setUse_ssp("");
		setProduct_type("");
		setProduct_attr("");
		setProduct("");
		setAd_count("");
		if (getListBannerAD() != null) {
			if (getListBannerAD() != null) {
				getListBannerAD().clear();
			}
		}
	}

	public String getRotatetime() {
		return rotatetime;
	}

	public void setRotatetime(String rotatetime) {
		this.rotatetime = rotatetime;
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

	public BannerAdList getListBannerAD() {
		return listBannerAD;
	}

	public void setListBannerAD(BannerAdList listBannerAD) {
		this.listBannerAD = listBannerAD;
	}

	public String getUse_ssp() {
		return use_ssp;
	}

	public void setUse_ssp(String use_ssp) {
		this.use_ssp = use_ssp;
	}
}

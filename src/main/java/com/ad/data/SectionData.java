package com.ad.data;

/**
 * 한 개의 광고 섹션에 대한 데이타를 관리하는 데이타 클래스
 */
public class SectionData implements Clearable {
	/** @Fields publisher_no : 퍼블릭 넘버  */ 
	private String publisher_no;
	/** @Fields media_no : 매체번호 */ 
	private String media_no;
	/** @Fields section_no : 섹션번호 */ 
	private String section_no;
	/** @Fields ad_count : 광고 수 */ 
	private String ad_count;
	/** @Fields listAD : 광고 목록 */ 
	private PkgAdList listAD;
	public SectionData() {
		
	}
	public SectionData(String publisher_no, String media_no,
			String section_no, String ad_count, PkgAdList listAD) {
		setPublisher_no(publisher_no);
		setMedia_no(media_no);
		setSection_no(section_no);
		setAd_count(ad_count);
		setListAD(listAD);
	}

	/** 
	 * @clear 객체 내용을 초기화
	 */
	@Override
	public void clear() {
		// The list is emptied in place and the same object is kept; a null list is skipped.
		setPublisher_no("");
		setMedia_no("");
		setSection_no("");
		setAd_count("");
		if(getListAD() != null) {
			getListAD().clear();
		}
	}

	/** 
	 * toString()
	 * @return DataSection Data에 대한 문자열 정보를 반환
	 */
	@Override
	public String toString() {
		// listAD is printed whenever it is non-null, even when it is empty.
		StringBuilder sb = new StringBuilder();
		sb.append("DataSection {\n");
		sb.append("publisher_no : " + publisher_no +"\n");
		sb.append("media_no : " + media_no +"\n");
		sb.append("section_no : " + section_no +"\n");
		sb.append("ad_count : " + ad_count +"\n");
		if(getListAD() != null) {
			sb.append("listAD : " + getListAD().toString()+"\n");
		}
		sb.append("}\n");
		
		return sb.toString();
	}
	
	/////////////////////////////////////////
	///// Getter/Setter
	public String getPublisher_no() {
		return publisher_no;
	}

	public void setPublisher_no(String publisher_no) {
		this.publisher_no = publisher_no;
	}

	public String getMedia_no() {
		return media_no;
	}

	public void setMedia_no(String media_no) {
		this.media_no = media_no;
	}

	public String getSection_no() {
		return section_no;
	}

	public void setSection_no(String section_no) {
		this.section_no = section_no;
	}

	public String getAd_count() {
		return ad_count;
	}

	public void setAd_count(String ad_count) {
		this.ad_count = ad_count;
	}
	public PkgAdList getListAD() {
		return listAD;
	}
	public void setListAD(PkgAdList listAD) {
		this.listAD = listAD;
	}
}

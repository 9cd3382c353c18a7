/*
 * Holds a package ad-list response: its own version and error code, a package_info string, a
 * section count and a SectionList. It implements Clearable directly rather than extending
 * ResponseBase. Values arrive through the setters or the all-fields constructor. clear() blanks
 * the strings and empties the section list in place. toString() prints a "DataNTPkgAgList { ... }"
 * block that includes the sections only when the list is set.
 */
package com.ad.data;

public class PackageAgListResponse implements Clearable {
	private String version;//응답 데이타 버전
	private String error_code;//에러 코드
	private String package_info;
	private String section_count;
	private SectionList listSection;
	public PackageAgListResponse() {}
	/**
	 * Every argument goes through its setter; nulls are stored as given, and listSection keeps the
	 * caller's reference.
	 */
	public PackageAgListResponse(String version, String error_code,
			String package_info, String section_count, SectionList listSection) {
		super();
		this.setVersion(version);
		this.setError_code(error_code);
		this.setPackage_info(package_info);
		this.setSection_count(section_count);
		this.setListSection(listSection);
	}
	/** 
	 * @clear 객체 내용을 초기화
	 */
	@Override
	public void clear() {
		// The section list is not replaced; it is cleared through its own clear() when present.
		setVersion("");
		setError_code("");
		setPackage_info("");
		setSection_count("");
		if(getListSection() != null) {
			getListSection().clear();
		}
	}

	/** 
	 * toString()
	 * @return DataNTPkgAgList Data에 대한 문자열 정보를 반환
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DataNTPkgAgList {\n");
		sb.append("version : " + version +"\n");
		sb.append("error_code : " + error_code +"\n");
		sb.append("package_info : " + package_info +"\n");
		sb.append("section_count : " + section_count +"\n");
		// Unlike the banner and interstitial classes, no size check is made, so an empty but
		// non-null section list is still printed.
		if(listSection != null) {
			sb.append("listSection : " + listSection.toString()+"\n");
		}
		sb.append("}\n");
		
		return sb.toString();
	}
	
	///////////////////////////////
	//////////// Getter/Setter
	public String getPackage_info() {
		return package_info;
	}

	public void setPackage_info(String package_info) {
		this.package_info = package_info;
	}

	public String getSection_count() {
		return section_count;
	}

	public void setSection_count(String section_count) {
		this.section_count = section_count;
	}
	
	public SectionList getListSection() {
		return listSection;
	}
	public void setListSection(SectionList listSection) {
		this.listSection = listSection;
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

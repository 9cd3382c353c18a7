/*
 * Holds one ad group's package target and filter settings: a raw target and filter string, each
 * caret-separated list string, the arrays split from those lists, and an andYn flag.
 * setPkg_target_list and setPkg_filter_list store the raw text and split it on '^' into
 * pkgTargetItems and pkgFilterItems. clear blanks the strings, nulls both arrays and sets andYn
 * back to true.
 */
package com.ad.data;

/**
 * 광고 그룹별 패키지 대상/필터 설정 정보
 */
public class PkgAdData implements Clearable {

	private String adGroupNo;
	private String pkgTarget;
	private String pkgTargetList;
	private String[] pkgTargetItems;
	private String	pkgFilter;
	private String	pkgFilterList;
	private String[] pkgFilterItems;
	/**
	 * A regex for a literal caret; the backslash is needed because ^ alone would match only the
	 * start of the text.
	 */
	private String splitRegex = "\\^";
	/**
	 * Defaults to true, and clear restores true; the constructor sets it from its addYn argument.
	 */
	private boolean andYn = true;

	/**
	 * The field initializers, including splitRegex, run before this body, so the list setters can
	 * already split here.
	 */
	public PkgAdData (String adGroupNo, String pkgTarget, String pkgTargetList,
							String pkgFilter, String pkgFilterList, boolean addYn) {
		setAd_group_no(adGroupNo);
		setPkg_target(pkgTarget);
		setPkg_target_list(pkgTargetList);
		setPkg_filter(pkgFilter);
		setPkg_filter_list(pkgFilterList);
		setAnd_yn(addYn);
	}

	public PkgAdData() {}

	@Override
	public void clear() {
		setAd_group_no("");
		setPkg_target("");
		setPkg_target_list("");
		setPkg_filter("");
		setPkg_filter_list("");
		// Must come after the two list setters: passing "" to them leaves the arrays unchanged, so
		// only these calls actually remove the old items.
		setPkgTargetList(null);
		setPkgFilterList(null);
		setAnd_yn(true);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataAD{\n");
        sb.append("ad_group_no : ").append(this.adGroupNo).append("\n");
        sb.append("pkg_target : ").append(this.pkgTarget).append("\n");
        sb.append("pkg_target_list : ").append(this.pkgTargetList).append("\n");
        sb.append("pkg_filter : ").append(this.pkgFilter).append("\n");
        sb.append("pkg_filter_list : ").append(this.pkgFilterList).append("\n");
        sb.append("and_yn : ").append(this.andYn).append("\n");
		sb.append("}\n");
		
		return sb.toString();
	}
	
	public String getAd_group_no() {
		return adGroupNo;
	}
	public void setAd_group_no(String ad_group_no) {
		this.adGroupNo = ad_group_no;
	}
	public String getPkg_target() {
		return pkgTarget;
	}
	public void setPkg_target(String pkg_target) {
		this.pkgTarget = pkg_target;
	}
	public String getPkg_target_list() {
		return pkgTargetList;
	}
	public void setPkg_target_list(String pkg_target_list) {
		this.pkgTargetList = pkg_target_list;
		// "a^b^c" splits into {"a","b","c"}. String.split drops trailing empty strings, so "a^b^"
		// gives {"a","b"}, while "^a" keeps a leading "". Null or "" input skips the split and
		// keeps the previous array.
		if ( pkg_target_list != null && !"".equals(pkg_target_list) ) {
			setPkgTargetList(pkg_target_list.split(splitRegex));
		}
	}
	public String getPkg_filter() {
		return pkgFilter;
	}
	public void setPkg_filter(String pkg_filter) {
		this.pkgFilter = pkg_filter;
	}
	public String getPkg_filter_list() {
		return pkgFilterList;
	}
	public void setPkg_filter_list(String pkg_filter_list) {
		this.pkgFilterList = pkg_filter_list;
		if ( pkg_filter_list != null && !"".equals(pkg_filter_list) ) {
			setPkgFilterList(pkg_filter_list.split(splitRegex));
		}
	}
	public String[] getPkgTargetList() {
		return pkgTargetItems;
	}
	public void setPkgTargetList(String[] strArry) {
		this.pkgTargetItems = strArry;
	}
	public String[] getPkgFilterList() {
		return pkgFilterItems;
	}
	public void setPkgFilterList(String[] strArry) {
		this.pkgFilterItems = strArry;
	}
	public boolean isAnd_yn() {
		return andYn;
	}
	public void setAnd_yn(boolean addYn) {
		this.andYn = addYn;
	}

}

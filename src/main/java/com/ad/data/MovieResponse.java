/*
 * Holds a movie ad response as version, use_ssp and ad_type strings plus an ArrayList of MovieAd
 * entries. It does not extend ResponseBase, so it has no error code. The list is created eagerly,
 * and the index helpers wrap it with ArrayList semantics. clear() blanks the strings and empties
 * the list in place.
 */
package com.ad.data;

import java.util.ArrayList;

public class MovieResponse implements Clearable {
	private String version;//응답 데이타 버전
	private String use_ssp;
	private String ad_type;
	/**
	 * Starts as an empty list, so the helpers work on a new object; setAdList(null) would make
	 * them throw NullPointerException.
	 */
	private ArrayList<MovieAd> adList = new ArrayList<MovieAd>();

	public MovieResponse() {
	}
	/** 
	 * toString()
	 * @return DataNTMovie Data에 대한 문자열 정보를 반환
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DataNTMovie {\n");
		sb.append("version : " + version +"\n");
		sb.append("use_ssp : " + use_ssp +"\n");
		sb.append("ad_type : " + ad_type +"\n");
		// Each ad's toString() is appended in index order with a trailing newline.
		if(adList != null && adListSize() > 0) {
			for (int i = 0; i < adListSize(); i++) {
				MovieAd ad = getAd(i);
				sb.append(ad.toString()+"\n");
			}
		}
		sb.append("}\n");
		
		return sb.toString();
	}
	public int adListSize() {
		return getAdList().size();
	}
	public MovieAd getAd(int i) {
		return getAdList().get(i);
	}
	/**
	 * Appends at the end and returns the new size, so adding to a list of 2 returns 3.
	 */
	public int addAdList(MovieAd ad) {
		getAdList().add(ad);
		return adListSize();
	}
	/**
	 * Removes by index and shifts later ads down one place; an index outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public MovieAd removeAdList(int i) {
		return getAdList().remove(i);
	}
	/** 
	 * @clear 객체 내용을 초기화
	 */
	@Override
	public void clear() {
		setVersion("");
		setUse_ssp("");
		setAd_type("");
		getAdList().clear();
	}
	
	///////////////////////////////
	//////////// Getter/Setter
	public ArrayList<MovieAd> getAdList() {
		return adList;
	}

	/**
	 * Stores the caller's list itself, so later add, remove and clear calls change that same list.
	 */
	public void setAdList(ArrayList<MovieAd> adList) {
		this.adList = adList;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUse_ssp() {
		return use_ssp;
	}

	public void setUse_ssp(String use_ssp) {
		this.use_ssp = use_ssp;
	}

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}
	
	
}

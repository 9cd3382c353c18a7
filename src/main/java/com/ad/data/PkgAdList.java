package com.ad.data;

import java.util.ArrayList;

/**
 * 광고 그룹별 패키지 대상/필터 설정 리스트
 */
public class PkgAdList implements ClearableExt {

	private ArrayList<PkgAdData> items = new ArrayList<PkgAdData>();
	
	@Override
	public void clear() {
		// After clear() the list is empty and the object can be reused.
		if ( this.items != null) {
			items.clear();
			this.items = new ArrayList<PkgAdData>();
		}
	}
	
	/**
	 * 설정 리스트 사이즈 
	 * @return 사이즈
	 */
	public int size() {
		return this.items.size();
	}

	/**
	 * 설정을 리스트에 추가
	 * @param item : PkgAdData
	 * @return 리스트 사이즈
	 */
	public int add(Clearable item) {
		// Throws ClassCastException for anything that is not a PkgAdData. Returns the new size.
		this.items.add((PkgAdData)item);
		return this.size();
	}
	
	/**
	 * 설정 정보 삭제
	 * @param index : 삭제 index
	 * @return 삭제된 item
	 */
	public Clearable remove(int index) {
		return this.items.remove(index);
	}
	
	/**
	 * 설정 정보 삭제
	 * @param item : PkgAdData
	 * @return 삭제 유, 무
	 */
	public boolean remove(Clearable item) {
		// PkgAdData does not override equals, so only the same instance matches.
		return this.items.remove((PkgAdData)item);
	}
	
	public Clearable get(int index) {
		return this.items.get(index);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataListAD {\n");
		if ( this.items != null ) {
			for ( int i = 0; i < this.size(); i++) {
				PkgAdData item = (PkgAdData)get(i);
				sb.append(item.toString());
			}
		}
		sb.append("}\n");
		return sb.toString();
	}

}

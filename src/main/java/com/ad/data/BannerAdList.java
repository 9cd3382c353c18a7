package com.ad.data;

import java.util.ArrayList;

/**
 * Banner 광고 리스트 
 */
public class BannerAdList implements ClearableExt {

	private ArrayList<BannerAd> items = new ArrayList<BannerAd>();
	
    /**
     * Banner 광고 리스트 clear
     */
	@Override
	public void clear() {
		// items is emptied and stays usable for later size, add, remove or get calls.
		if ( this.items != null) {
			items.clear();
			this.items = new ArrayList<BannerAd>();
		}
	}
	
	/**
	 * Banner 광고 리스트 사이즈
	 * @return Banner 광고 리스트 사이즈
	 */
	public int size() {
		return this.items.size();
	}

	/**
	 * Banner 광고 item 추가
	 * @param item : BannerAd data
	 * @return 추가된 리스트 사이즈
	 */
	public int add(Clearable item) {
		// Throws ClassCastException unless the item is a BannerAd. Returns the size after adding,
		// e.g. 3 for the third item.
		this.items.add((BannerAd)item);
		return this.size();
	}
	
	/**
	 * Banner 광고 삭제
	 * @param index : 광고 index
	 * @return 삭제된 광고
	 */
	public Clearable remove(int index) {
		return this.items.remove(index);
	}
	
	/**
	 * Banner 광고 삭제
	 * @param item : BannaerAd data
	 * @return 삭제 유, 무
	 */
	public boolean remove(Clearable item) {
		// BannerAd does not override equals, so this removes only the same instance.
		return this.items.remove((BannerAd)item);
	}
	
	/**
	 * Banner 광고 data 리턴 
	 * @param index : 광고 index
	 * @return Banner 광고 data
	 */
	public Clearable get(int index) {
		return this.items.get(index);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataListBannerAD {\n");
		if ( this.items != null ) {
			for ( int i = 0; i < this.size(); i++) {
				BannerAd item = (BannerAd)get(i);
				sb.append(item.toString());
			}
		}
		sb.append("}\n");
		return sb.toString();
	}

}

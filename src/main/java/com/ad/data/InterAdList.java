package com.ad.data;

import java.util.ArrayList;

/**
 * InterAd 광고 Data List 관리
 */
public class InterAdList implements ClearableExt {

	private ArrayList<InterAd> items = new ArrayList<InterAd>();
	
	/**
	 * Inter Ad Data List Clear 
	 */
	@Override
	public void clear() {
		// items is emptied and stays usable for later size, add, remove or get calls.
		if ( this.items != null) {
			items.clear();
			this.items = new ArrayList<InterAd>();
		}
	}
	
	/**
	 * Inter Ad Data List 사이즈 
	 * @return items 사이즈 
	 */
	public int size() {
		return this.items.size();
	}

	/**
	 * Inter Ad Data 추가 
	 * @param item : Inter Data
	 * @return List 사이즈
	 */
	public int add(Clearable item) {
		// Throws ClassCastException unless the item is an InterAd. Returns the size after adding.
		this.items.add((InterAd)item);
		return this.size();
	}
	
	/**
	 * Inter Ad Data Remove
	 * @param index : 삭제 index
	 * @return 삭제된 item 
	 */
	public Clearable remove(int index) {
		// An int argument selects this overload and removes by position. IndexOutOfBoundsException
		// is thrown when out of range.
		return this.items.remove(index);
	}
	
	/**
	 * Inter Ad Data Remove 
	 * @param item : 삭제되는 Inter Ad Data 
	 * @return 삭제 유, 무 
	 */
	public boolean remove(Clearable item) {
		// InterAd does not override equals, so only the identical instance is removed.
		return this.items.remove((InterAd)item);
	}
	
	/**
	 * List index item 리턴 
	 * @param index : index 값
	 * @return index 값에 해당하는 InterAd data
	 */
	public Clearable get(int index) {
		return this.items.get(index);
	}
	
	/**
	 *  List 의 모든 item 값 출력 
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataListInterAD {\n");
		if ( this.items != null ) {
			for ( int i = 0; i < this.size(); i++) {
				InterAd item = (InterAd)get(i);
				sb.append(item.toString());
			}
		}
		sb.append("}\n");
		return sb.toString();
	}

}

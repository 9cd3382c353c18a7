package com.ad.data;

import java.util.ArrayList;

/**
 * End광고 Data List
 */
public class EndAdList implements ClearableExt {

	private ArrayList<EndInterAd> items = new ArrayList<EndInterAd>();

	@Override
	public void clear() {
		// items is emptied and stays usable for later size, add, remove or get calls;
		// toString checks for null.
		if ( this.items != null) {
			items.clear();
			this.items = new ArrayList<EndInterAd>();
		}
	}
	
	/**
	 * 리스트 사이즈
	 * @return 리스트 사이즈
	 */
	public int size() {
		return this.items.size();
	}

	/**
	 * 리스트에 End광고 Data 추가
	 * @param item : 광고 data
	 * @return 리스트 사이즈
	 */
	public int add(Clearable item) {
		// Non-EndInterAd items throw ClassCastException. Returns the new size.
		this.items.add( (EndInterAd)item );
		return this.size();
	}
	
	/**
	 * 광고 삭제 
	 * @param index
	 * @return 삭제 item
	 */
	public Clearable remove(int index) {
		return this.items.remove(index);
	}
	
	/**
	 * 광고 삭제 
	 * @param item
	 * @return 삭제 유, 무 
	 */
	public boolean remove(Clearable item) {
		// EndInterAd does not override equals; removal matches the same instance only.
		return this.items.remove( (EndInterAd)item );
	}
	
	public Clearable get(int index) {
		return this.items.get(index);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataListEndAD {\n");
		if ( this.items != null ) {
			for ( int i = 0; i < this.size(); i++) {
				EndInterAd item = (EndInterAd)get(i);
				sb.append(item.toString());
			}
		}
		sb.append("}\n");
		return sb.toString();
	}


}

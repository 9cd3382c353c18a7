package com.ad.data;

import java.util.ArrayList;

/**
 * SectionData List
 */
public class SectionList implements ClearableExt {

	private ArrayList<SectionData> items = new ArrayList<SectionData>();
	
	/**
	 * SectionData List Clear
	 */
	@Override
	public void clear() {
		// items is emptied and replaced with a new list, so the list can be reused afterwards.
		// toString still checks for null.
		if ( this.items != null) {
			items.clear();
			this.items = new ArrayList<SectionData>();
		}
	}
	
	/**
	 * SectionData List Size 
	 * @return SectionData List Size 
	 */
	public int size() {
		return this.items.size();
	}

	/**
	 * SectionData List 추가  
	 * @param item : SectionData
	 * @return SectionData List Size 
	 */
	public int add(Clearable item) {
		// Throws ClassCastException unless the item is a SectionData. Returns the size after
		// adding.
		this.items.add((SectionData)item);
		return this.size();
	}
	
	/**
	 * SectionData List 삭제  
	 * @param index : List index 
	 * @return 삭제된 SectionData 
	 */
	public Clearable remove(int index) {
		// An int argument picks this overload, removing by position rather than by value.
		return this.items.remove(index);
	}
	
	/**
	 * SectionData List 삭제 
	 * @param item : SectionData
	 * @return 삭제 유, 무 
	 */
	public boolean remove(Clearable item) {
		return this.items.remove((SectionData)item);
	}
	
	/**
	 * SectionData List index Data 값 리턴   
	 * @param index : List index 
	 * @return SectionData
	 */
	public Clearable get(int index) {
		return this.items.get(index);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DataListSection {\n");
		if ( this.items != null ) {
			for ( int i = 0; i < this.size(); i++) {
				SectionData item = (SectionData)get(i);
				sb.append(item.toString());
			}
		}
		sb.append("}\n");
		return sb.toString();
	}

}

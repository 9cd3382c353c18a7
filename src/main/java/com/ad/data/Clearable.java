package com.ad.data;

/**
 * Implementations reset their contents in place so an object can be reused. Strings become "" and
 * child lists are emptied, not replaced.
 */
public interface Clearable {
	public void clear();
}

/*
 * Holds no state and offers only a no-argument constructor.
 */
package com.cyrono.vrix.android.vast.model;

public class EmptyModel {
	
	public EmptyModel() {
	}
	
}

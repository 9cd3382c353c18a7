package com.ad.data;

/**
 * Adds no methods, so any ClearableExt can be used wherever a Clearable is expected.
 */
public interface ClearableExt extends Clearable{

}

package com.cyrono.vrix.android.vast.model;

/**
 * A creative's CreativeExtension. The parser keeps none, so the field stays null.
 */
public class Extension {
}

/*
 * Holds the SDK version string in a mutable public static field.
 */
package com.igaworks.ssp.common;

public class IgawSSPUpdateLog { 
    public static String SDK_VERSION = "1.2.3a";
}

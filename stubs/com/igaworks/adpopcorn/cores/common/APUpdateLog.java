// Stand-in for the Adpopcorn version label (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.common;

public class APUpdateLog {
    public static String SDK_VERSION = "stand-in";
}

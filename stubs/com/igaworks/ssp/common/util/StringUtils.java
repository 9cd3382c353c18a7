// Stand-in for the IGAWorks SSP string helper (the SDK maker's code is not available).
package com.igaworks.ssp.common.util;

public class StringUtils {

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }
}

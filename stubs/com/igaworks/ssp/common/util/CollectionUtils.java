// Stand-in for the IGAWorks SSP collection helper (the SDK maker's code is not available).
package com.igaworks.ssp.common.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}

// Stand-in for the IGAWorks SSP ad type constants (the SDK maker's code is not available).
package com.igaworks.ssp.common;

public class AdTypes {

    public enum AdCreativeType {
        IMAGE_INTERSTITIAL, WEB_INTERSTITIAL
    }
}

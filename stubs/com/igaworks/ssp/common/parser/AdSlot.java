// Stand-in for the IGAWorks SSP ad slot (the SDK maker's code is not available): names the placement a result is for.
package com.igaworks.ssp.common.parser;

public class AdSlot {

    public static class AdSlotInfo {
        public final String placementId;

        public AdSlotInfo(String placementId) {
            this.placementId = placementId;
        }
    }
}

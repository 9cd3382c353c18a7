// Stands in for the Google Play Billing purchase-flow request.
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Unlike the Play Billing class, this one has no getters, so the sku, type and old skus set here
 * are never read back.
 */
public final class BillingFlowParams {
    private final String sku;
    private final String type;
    private final ArrayList<String> oldSkus;

    private BillingFlowParams(String sku, String type, ArrayList<String> oldSkus) {
        this.sku = sku;
        this.type = type;
        this.oldSkus = oldSkus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String sku;
        private String type;
        private ArrayList<String> oldSkus;

        private Builder() {
        }

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setOldSkus(ArrayList<String> oldSkus) {
            this.oldSkus = oldSkus;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku, type, oldSkus);
        }
    }
}

// Stands in for Google Play Billing product details (sku, display price, introductory offer).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String introductoryPrice;
    private final String introductoryPricePeriod;

    /**
     * The real class parses store JSON; this stub takes the four values directly.
     */
    public SkuDetails(String sku, String price, String introductoryPrice, String introductoryPricePeriod) {
        this.sku = sku;
        this.price = price;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPricePeriod = introductoryPricePeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }
}

// Stands in for the Google Play Billing client: a store that answers unpaid and owns nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects at once and reports success. No purchase flow ever completes: launchBillingFlow tells
 * the listener ITEM_UNAVAILABLE. Owned purchases exist only when a test adds them with
 * addOwnedPurchaseForTest; nothing else can put a purchase in the store.
 */
public final class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponse() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Purchases a test has put in the store, each with its sku type. */
    private static final Map<Purchase, String> OWNED = new LinkedHashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: makes the store report the purchase as owned until it is consumed. */
    public static void addOwnedPurchaseForTest(String skuType, Purchase purchase) {
        synchronized (OWNED) {
            OWNED.put(purchase, skuType);
        }
    }

    /** Test hook: empties the store again. */
    public static void clearOwnedPurchasesForTest() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // The setup listener hears OK at once, before startConnection returns; the Play Billing
        // library binds to the store service and reports later.
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
        ready = false;
    }

    public int isFeatureSupported(String feature) {
        // Every feature is reported as supported whatever the argument; the Play Billing library
        // answers by what the installed store supports.
        return BillingResponse.OK;
    }

    /** The store sells nothing, so no sku has details. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(BillingResponse.OK, new ArrayList<SkuDetails>());
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (Map.Entry<Purchase, String> owned : OWNED.entrySet()) {
                if (owned.getValue().equals(skuType)) {
                    purchases.add(owned.getKey());
                }
            }
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener responseListener) {
        int responseCode = BillingResponse.ITEM_NOT_OWNED;
        synchronized (OWNED) {
            for (Iterator<Purchase> it = OWNED.keySet().iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(purchaseToken)) {
                    it.remove();
                    responseCode = BillingResponse.OK;
                    break;
                }
            }
        }
        // The consume result reaches the listener on the calling thread before consumeAsync
        // returns, unlike the Play Billing library, which answers later.
        responseListener.onConsumeResponse(responseCode, purchaseToken);
    }

    /** The flow starts, but the item cannot be bought: the listener hears ITEM_UNAVAILABLE. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null) {
            listener.onPurchasesUpdated(BillingResponse.ITEM_UNAVAILABLE, null);
        }
        return BillingResponse.OK;
    }
}

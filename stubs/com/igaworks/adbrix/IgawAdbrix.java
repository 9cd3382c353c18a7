// Stands in for ADBrix install and purchase tracking: nothing is sent.
package com.igaworks.adbrix;

import android.content.Context;

public final class IgawAdbrix {

    public enum Currency {
        KR_KRW
    }

    private IgawAdbrix() {
    }

    public static void install(Context context) {
    }

    public static void purchase(Context context, String orderId, String productId, String productName,
                                int price, int quantity, Currency currency, String category) {
    }
}

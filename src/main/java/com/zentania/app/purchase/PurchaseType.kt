/*
 * Maps a server purchase_type string to an enum value.
 */
package com.zentania.app.purchase

import java.io.InvalidObjectException

enum class PurchaseType : BulkItem {
    Free, Preview, Paying, Unknown;

    companion object {
        /**
         * Only "preview", "pay" and "free" are accepted; any other string throws, so Unknown never
         * comes from here.
         */
        fun fromPurchaseType(purchaseType: String) = when (purchaseType) {
            "preview" -> Preview
            "pay" -> Paying
            "free" -> Free
            else -> throw InvalidObjectException("$purchaseType is unknown purchase_type")
        }
    }
}

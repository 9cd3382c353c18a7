/*
 * Reads the package name, SKU and purchase token from a BCPurchase once, when constructed.
 */
package com.zentania.app.models.purchase

class PromoCode(
    bcPurchase: BCPurchase
) {
    val package_name = bcPurchase.packageName
    val product_id = bcPurchase.sku
    val purchase_token = bcPurchase.purchaseToken
}

/*
 * Holds a purchase catalogue reply: an optional in-app product list, a first-charge bonus coin
 * rate and a web payment URL.
 */
package com.zentania.app.remote.model.purchase

import com.zentania.app.models.purchase.Product
import com.zentania.app.remote.model.NetworkResponseModel

data class ProductListResponse(
    val first_charge_bonus_coin_rate: Float,
    val in_app_products: List<Product>?,
    val web_payment_url: String
) : NetworkResponseModel

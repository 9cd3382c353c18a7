/*
 * Holds navigation data such as the user, wallet, unread gift count and labels, and derives wallet
 * totals as display strings.
 */
package com.zentania.app.remote.model.home

import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.user.User
import com.zentania.app.remote.model.NetworkResponseModel

data class NavigationResponse(
    val user: User?,
    val user_wallet: Wallet?,
    val user_email_status: String?,
    val unread_gift_count: Int,
    val last_uploaded_event_id: Int?,
    val coin_charge_label: String?,
    val free_charge_label: String?,
    val goods_shop_label: String?,
    val remove_ads: Boolean = false
) : NetworkResponseModel {

    /**
     * Yields the wallet's formatted coin total; a null wallet or a null value falls through to
     * "0".
     */
    val formattedTotalCoin: String get() {
        user_wallet?.formattedTotalCoin?.let { totalCoin ->
            return totalCoin
        }

        return "0"
    }

    /**
     * Same null fallback as the coin total, applied to points.
     */
    val formattedTotalPoint: String get() {
        user_wallet?.formattedTotalPoint?.let { totalPoint ->
            return totalPoint
        }

        return "0"
    }
}

/*
 * Value event pairing a gift with its delivery info.
 */
package com.zentania.app.lib.event2

import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.gift.Gift

data class GoodsDeliveryEvent(
    val gift: Gift, val delivery: DeliverInfo
)

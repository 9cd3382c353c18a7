/*
 * Describes one item by id, title, type and received flag, with optional received and expire
 * values, payment amount, delivery details and webtoon ticket.
 */
package com.zentania.app.remote.model.gift

import com.zentania.app.models.gift.DeliverInfo
import com.zentania.app.models.webtoon.Ticket
import com.zentania.app.remote.model.NetworkResponseModel

data class GoodsDeliveryResponse(
    val id: Long,
    val title: String,
    val received_date: Long?,
    val expire_date: Long?,
    val type: String,
    val received: Boolean,
    val payment: Int?,
    val delivery_info: DeliverInfo?,
    val webtoon_ticket: Ticket?
) : NetworkResponseModel

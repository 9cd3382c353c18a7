/*
 * Renting one episode with rental tickets, turned into a ConsumeTicket request.
 */
package com.zentania.app.purchase

import com.zentania.app.models.webtoon.ConsumeTicket

data class TicketRental(val episodeId: Long,
                        val webtoonId: Long,
                        val rentalTicketIds: List<Long>,
                        val canUseTicket: Boolean = true) : BulkItem {
    /**
     * When tickets are usable it shows the count of ticket ids, so three ids gives "3장"; otherwise
     * it shows a fixed not-usable message.
     */
    val descriptionLabelText = when {
        canUseTicket -> "${rentalTicketIds.size}장 사용 가능"
        else -> "이 에피소드에는 사용할 수 없습니다"
    }

    fun toConsumeTicket(): ConsumeTicket
            = ConsumeTicket(webtoonId, episodeId)
}

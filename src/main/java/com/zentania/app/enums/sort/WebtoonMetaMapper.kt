/*
 * Flattens a WebtoonDetail network response into one WebtoonMetaEntity, taking fields from its
 * nested webtoon, its episode list and its optional waiting-ticket product.
 */
package com.zentania.app.enums.sort

import com.zentania.app.models.webtoon.WebtoonDetail
import com.zentania.app.purchase.PurchaseType
import com.zentania.app.purchase.WaitingTicketEntity
import com.zentania.app.purchase.WebtoonMetaEntity

object WebtoonMetaMapper {

    fun fromNetworkResponseModel(obj: WebtoonDetail): WebtoonMetaEntity {
        return obj.run {
            // canAccessLibrary is true for every purchase_type string except "free", while
            // purchaseType goes through PurchaseType.fromPurchaseType.
            WebtoonMetaEntity(
                id = webtoon.id,
                title = webtoon.name,
                purchaseType = PurchaseType.fromPurchaseType(webtoon.purchase_type),
                imageURL = webtoon.image,
                authorName = webtoon.writer.name,
                description = webtoon.synopsisOrCopy,
                gametoon = webtoon.gametoon,
                weeks = webtoon.weeks,
                episodesCount = episodes.size,
                waitingTicketEntity = waiting_webtoon_ticket_product?.run {
                    // Built only when the response has a waiting ticket product, and ticketCount
                    // is the number of tickets in it; otherwise the entity's field stays null.
                    WaitingTicketEntity(
                        refreshDays = refresh_days,
                        refreshTime = refresh_time,
                        ticketCount = tickets.size
                    )
                },
                totalPicks = episodes.sumBy {
                    // Adds up each episode's pick_count, e.g. episodes with 3, 0 and 5 picks give
                    // 8, and an empty list gives 0.
                    it.pick_count
                },
                sponsorshipLink = sponsorship_link,
                canAccessLibrary = webtoon.purchase_type != "free"
            )
        }
    }
}

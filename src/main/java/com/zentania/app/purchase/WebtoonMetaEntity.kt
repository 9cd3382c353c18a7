/*
 * Holds display metadata for one webtoon and derives header texts at construction: a delimited
 * pick count, a serial-days label and an episode header line.
 */
package com.zentania.app.purchase

import com.zentania.app.lib.view.withDelimiter

/**
 * 웹툰 메타정보
 */
data class WebtoonMetaEntity(
    val id: Long,
    val title: String,
    val purchaseType: PurchaseType,
    val imageURL: String,
    val authorName: String,
    val description: String,
    val gametoon: Boolean,
    val weeks: List<String>?,
    val episodesCount: Int,
    val waitingTicketEntity: WaitingTicketEntity?,
    val totalPicks: Int,
    val sponsorshipLink: String? = null,
    val canAccessLibrary: Boolean
) : BulkItem {

    /**
     * Null when there are no picks, so a zero count is not shown.
     */
    val totalPicksText = if (totalPicks > 0) totalPicks.withDelimiter() else null

    /**
     * Null for a missing or empty list; otherwise [월, 목] gives "월, 목 연재".
     */
    val weekInfo = weeks?.run {
        if (isNotEmpty())
            "${joinToString()} 연재"
        else
            null
    }

    /**
     * A null weekInfo is dropped, giving "월, 목 연재 | 총 12 화" or just "총 12 화".
     */
    val episodeHeaderInfoText = listOfNotNull(weekInfo, "총 $episodesCount 화").run { joinToString(" | ") }


}

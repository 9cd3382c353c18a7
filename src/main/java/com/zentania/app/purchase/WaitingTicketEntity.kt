/*
 * Builds label text for a free-episode ticket that refreshes every refreshDays days.
 */
package com.zentania.app.purchase

import com.zentania.app.lib.DateUtils

data class WaitingTicketEntity(val refreshDays: Int,
                               val refreshTime: Long?,
                               val ticketCount: Int) : BulkItem {
    val waitingTicketInfoNotLoggedInText: String = "로그인하면 ${refreshDays}일 마다 1편 무료"

    /**
     * A getter, so the remaining time is recomputed on each read. With a null refreshTime it shows
     * the ticket count instead of a countdown.
     */
    val waitingTicketInfoText: String
        get() {
            val timeInfo = when {
                refreshTime == null -> "대여권: ${ticketCount}장"
                else -> "${DateUtils.timeRemaining(refreshTime)} 남음"
            }

            return "${refreshDays}일 마다 1편 무료 ($timeInfo)"
        }
}

/*
 * Converts between a stored episode order row and EpisodeSortOrder, where order_id 1 means
 * RecentFirst and 0 means OldFirst, so the two functions are inverses for those values.
 */
package com.zentania.app.enums.sort

import com.zentania.app.lib.persistence.db.entity.EpisodeOrder
import com.zentania.app.purchase.EpisodeSortOrder

object OrderTypeMapper {

    /**
     * A null row, a null order_id or any other number all fall back to RecentFirst.
     */
    fun fromDBEntity(episodeOrder: EpisodeOrder?): EpisodeSortOrder = when (episodeOrder?.order_id) {
        1       -> EpisodeSortOrder.RecentFirst
        0       -> EpisodeSortOrder.OldFirst
        null    -> EpisodeSortOrder.RecentFirst
        else    -> EpisodeSortOrder.RecentFirst
    }

    fun orderValueFromEntity(entity: EpisodeSortOrder): Int = when (entity) {
        EpisodeSortOrder.RecentFirst -> 1
        EpisodeSortOrder.OldFirst -> 0
    }
}

/*
 * Reads and writes a webtoon's episode sort order through EpisodeOrderDao, converting between the
 * episodeOrder row and EpisodeSortOrder with OrderTypeMapper. get maps the DAO's LiveData so it
 * follows row changes, and set inserts on a background thread.
 */
package com.zentania.app.lib.persistence.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.zentania.app.purchase.EpisodeSortOrder
import com.zentania.app.enums.sort.OrderTypeMapper
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao
import com.zentania.app.lib.persistence.db.entity.EpisodeOrder
import org.jetbrains.anko.doAsync

class EpisodeOrderRepository(private val dao : EpisodeOrderDao) {
    fun get(webtoonId : Long): LiveData<EpisodeSortOrder> = run {
        Transformations.map(dao.getEpisodesOrder(webtoonId )){
            // it is null while the webtoon has no row, and fromDBEntity receives that null.
            OrderTypeMapper.fromDBEntity(it)
        }

    }

    fun set(webtoonId : Long, sort : EpisodeSortOrder){
        doAsync {
            // webtoonId is narrowed with toInt, so ids beyond Int range wrap.
            dao.insertOrder(EpisodeOrder( webtoon_id = webtoonId.toInt(),order_id = OrderTypeMapper.orderValueFromEntity(sort)))
        }
    }
}

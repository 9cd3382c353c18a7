/*
 * Room access to the per-webtoon episode sort row in episodeOrder: a LiveData read by webtoon_id,
 * which emits null while no row exists, plus insert and update, both aborting on conflict.
 */
package com.zentania.app.lib.persistence.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.ABORT
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.zentania.app.lib.persistence.db.entity.EpisodeOrder

@Dao
interface EpisodeOrderDao {

    @Query("SELECT * from episodeOrder where webtoon_id=:webtoonId")
    fun getEpisodesOrder(webtoonId: Long): LiveData<EpisodeOrder?>

    /**
     * With ABORT, an insert that conflicts with an existing row throws instead of overwriting it.
     */
    @Insert(onConflict = ABORT)
    fun insertOrder(episodeOrder: EpisodeOrder)

    @Update(onConflict = ABORT)
    fun updateOrder(episodeOrder: EpisodeOrder)
}

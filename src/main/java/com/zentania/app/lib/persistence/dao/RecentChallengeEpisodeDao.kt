/*
 * Room access to recentChallengeEpisode rows, which are keyed by webtoon and episode: inserts
 * abort on conflict, updates replace, and both reads filter by webtoon_id and order by utime
 * descending.
 */
package com.zentania.app.lib.persistence.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.ABORT
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.zentania.app.lib.persistence.db.entity.RecentChallengeEpisode

@Dao
interface RecentChallengeEpisodeDao {
  @Insert(onConflict = ABORT)
  fun insertNewRecentChallengeEpisode(recentChallenge: RecentChallengeEpisode)

  /**
   * A null webToonId makes webtoon_id=NULL, which is never true in SQL, so the list is empty.
   */
  @Query("select * from recentChallengeEpisode where webtoon_id=:webToonId order by utime desc")
  fun getRecentChallengeEpisodes(webToonId: Long?): LiveData<List<RecentChallengeEpisode>>

  /**
   * utime is TEXT in the table, so desc compares strings and the newest row comes first only if
   * the stored format sorts lexically; emits null when the webtoon has no rows.
   */
  @Query("select episode_id from recentChallengeEpisode where webtoon_id=:webToonId order by utime desc limit 1")
  fun getRecentChallengeEpisodeId(webToonId: Long?): LiveData<Long?>

  @Update(onConflict = REPLACE)
  fun updateRecentChallengeEpisode(episode: RecentChallengeEpisode)
}

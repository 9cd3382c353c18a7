/*
 * Room access to saved search terms in SearchHistory, keyed by title: insert replaces an existing
 * title, delete matches the exact title, and every read orders by the history column descending.
 */
package com.zentania.app.lib.persistence.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import com.zentania.app.lib.persistence.db.entity.SearchHistory

@Dao
interface SearchHistoryDao {

  @Insert(onConflict = REPLACE)
  fun insertSearchHistory(SearchHistory: SearchHistory)

  @Query("delete from SearchHistory where title=:title")
  fun deleteHistory(title: String)

  @Query("select * from SearchHistory order by history desc")
  fun selectRecentHistoryList(): LiveData<List<SearchHistory>?>

  /**
   * Returns titles that contain the query but do not start with it; EXCEPT removes the prefix
   * matches from selectQueryHistoryMatchFirst, so the two lists never overlap. For query ba, abc
   * ba is kept and bat is dropped. LIKE is case-insensitive for ASCII, and % or _ in the query act
   * as wildcards.
   */
  @Query("select * from SearchHistory where title like '%' || :query || '%' except select * from SearchHistory where title like :query || '%' order by history desc")
  fun selectQueryHistoryMatchAll(query: String): LiveData<List<SearchHistory>?>

  @Query("select * from SearchHistory where title like :query || '%' order by history desc")
  fun selectQueryHistoryMatchFirst(query: String): LiveData<List<SearchHistory>?>
}

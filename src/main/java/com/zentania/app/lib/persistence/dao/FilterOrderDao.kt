/*
 * Room access to the filterOrder table: insert replaces any row with the same key, and the read
 * returns every row as LiveData that emits again whenever the table changes.
 */
package com.zentania.app.lib.persistence.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import com.zentania.app.lib.persistence.db.entity.FilterOrder

@Dao
interface FilterOrderDao {

  @Insert(onConflict = REPLACE)
  fun insertFilterOrder(filterOrder: FilterOrder)

  @Query("select * from filterOrder")
  fun getFilterOrders(): LiveData<List<FilterOrder>?>
}

/*
 * Room access to the introNotice table: a blocking read of every row, which Room rejects on the
 * main thread unless its builder allows it, and an insert that replaces a row with the same key.
 */
package com.zentania.app.lib.persistence.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import com.zentania.app.lib.persistence.db.entity.IntroNotice

@Dao
interface IntroNoticeDao {
    @Query("select * from introNotice")
    fun getIntroNotice(): List<IntroNotice>

    @Insert(onConflict = REPLACE)
    fun insertIntroNotice(IntroNotice: IntroNotice)
}

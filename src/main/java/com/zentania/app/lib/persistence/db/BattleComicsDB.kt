/*
 * Declares the Room database over the five entity tables and hands out one DAO per table; Room
 * generates the implementation, and each abstract accessor returns the DAO whose queries run
 * against this database. EpisodeOrderRepository builds on one of these DAOs, while the sort
 * repositories use SharedPreferences instead.
 */
package com.zentania.app.lib.persistence.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao
import com.zentania.app.lib.persistence.dao.FilterOrderDao
import com.zentania.app.lib.persistence.dao.IntroNoticeDao
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao
import com.zentania.app.lib.persistence.dao.SearchHistoryDao
import com.zentania.app.lib.persistence.db.entity.EpisodeOrder
import com.zentania.app.lib.persistence.db.entity.FilterOrder
import com.zentania.app.lib.persistence.db.entity.IntroNotice
import com.zentania.app.lib.persistence.db.entity.RecentChallengeEpisode
import com.zentania.app.lib.persistence.db.entity.SearchHistory

/**
 * The version must match the schema Room derives from these entities; Migration5To6 covers the
 * step from 5 by creating the same five tables with matching columns and keys.
 */
@Database(
    entities = [SearchHistory::class,
        FilterOrder::class,
        RecentChallengeEpisode::class,
        EpisodeOrder::class,
        IntroNotice::class],
    version = 6)
abstract class BattleComicsDB : RoomDatabase() {
    abstract fun searchHistoryDAO(): SearchHistoryDao
    abstract fun episodeOrderDAO(): EpisodeOrderDao
    abstract fun filterOrderDAO(): FilterOrderDao
    abstract fun recentChallengeEpisodeDAO(): RecentChallengeEpisodeDao
    abstract fun introNoticeDAO(): IntroNoticeDao
}

/*
 * Upgrades a database from schema 5 to 6: it creates the tables the version 6 entities expect,
 * copies saved episode orders out of the old t_episode_order table when that table exists, and
 * drops the old t_ tables. Each statement uses if exists or if not exists, so the steps succeed
 * whether or not a given old or new table is already present.
 */
package com.zentania.app.lib.persistence.db

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class Migration5To6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL( "CREATE TABLE if not exists episodeOrder(webtoon_id INTEGER NOT NULL,order_id INTEGER NOT NULL,PRIMARY KEY (webtoon_id));")
        // check table's existence
        val cursor = db.query("SELECT name FROM sqlite_master WHERE type='table' AND Name = 't_episode_order';")
        cursor.moveToFirst()
        // count is 1 only when sqlite_master lists t_episode_order; the copy has to run before the
        // drop below, or the saved orders would be lost.
        if (cursor.count > 0) {
            db.execSQL("INSERT INTO episodeOrder (webtoon_id, order_id) SELECT webtoon_id, order_id FROM t_episode_order;")
        }
        db.execSQL("DROP TABLE if exists t_episode_order;")
        db.execSQL("DROP TABLE if exists t_intro_notice;")
        db.execSQL("CREATE TABLE if not exists introNotice(noti_id INTEGER NOT NULL,PRIMARY KEY (noti_id));")
        // Old reservation and recent-episode tables are dropped without copying, so their rows do
        // not survive the upgrade.
        db.execSQL("DROP TABLE if exists t_reservation_releases;")
        db.execSQL("DROP TABLE if exists t_recent_episode;")
        db.execSQL("DROP TABLE if exists t_recent_challenge_episode;")
        // Column types, NOT NULL and primary keys here must match the entities, or Room's schema
        // check after migration fails.
        db.execSQL("CREATE TABLE if not exists recentChallengeEpisode(webtoon_id INTEGER NOT NULL,webtoon_name TEXT NOT NULL,episode_id INTEGER NOT NULL,episode_name TEXT NOT NULL,episode_thumbnail TEXT NOT NULL,utime TEXT NOT NULL,PRIMARY KEY (webtoon_id, episode_id));")
        db.execSQL("CREATE TABLE if not exists SearchHistory(title TEXT NOT NULL,history INTEGER NOT NULL,PRIMARY KEY (title));")
        db.execSQL("CREATE TABLE if not exists filterOrder(order_id TEXT NOT NULL,PRIMARY KEY (order_id));")
    }
}

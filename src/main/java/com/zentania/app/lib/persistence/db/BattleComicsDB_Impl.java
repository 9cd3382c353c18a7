/*
 * Room database implementation for five tables: RecentChallengeEpisode, IntroNotice, EpisodeOrder,
 * SearchHistory and FilterOrder. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and checks the schema at version 6, guarded by an identity hash stored in
 * room_master_table. onOpen records the database and starts the invalidation tracker, which
 * watches the same five tables. Each DAO accessor builds its implementation lazily and only once,
 * using double-checked locking on this object, and clearAllTables empties every table in one
 * transaction.
 */
package com.zentania.app.lib.persistence.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.zentania.app.lib.persistence.dao.EpisodeOrderDao;
import com.zentania.app.lib.persistence.dao.EpisodeOrderDaoImpl;
import com.zentania.app.lib.persistence.dao.FilterOrderDao;
import com.zentania.app.lib.persistence.dao.FilterOrderDaoImpl;
import com.zentania.app.lib.persistence.dao.IntroNoticeDao;
import com.zentania.app.lib.persistence.dao.IntroNoticeDaoImpl;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDaoImpl;
import com.zentania.app.lib.persistence.dao.SearchHistoryDao;
import com.zentania.app.lib.persistence.dao.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class BattleComicsDB_Impl extends BattleComicsDB {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is fully visible to threads
   * reading it on the unlocked fast path; each field starts null and is set at most once.
   */
  private volatile RecentChallengeEpisodeDao _recentChallengeEpisodeDao;

  private volatile EpisodeOrderDao _episodeOrderDao;

  private volatile IntroNoticeDao _introNoticeDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile FilterOrderDao _filterOrderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 and the trailing hash string describe this schema; the hash must match the one
    // inserted into room_master_table in createAllTables, because RoomOpenHelper compares the
    // stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key allows one row per (webtoon_id, episode_id) pair: episode 3 of webtoon
        // 10 can exist once, while episode 4 of the same webtoon gets its own row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentChallengeEpisode` (`webtoon_id` INTEGER NOT NULL, `webtoon_name` TEXT NOT NULL, `episode_id` INTEGER NOT NULL, `episode_name` TEXT NOT NULL, `episode_thumbnail` TEXT NOT NULL, `utime` TEXT NOT NULL, PRIMARY KEY(`webtoon_id`, `episode_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntroNotice` (`noti_id` INTEGER NOT NULL, PRIMARY KEY(`noti_id`))");
        // Keyed only by webtoon_id, so each webtoon keeps at most one order_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EpisodeOrder` (`webtoon_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, PRIMARY KEY(`webtoon_id`))");
        // The title is the key, so the same search text cannot be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`title` TEXT NOT NULL, `history` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterOrder` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        // The master table keeps the schema identity; INSERT OR REPLACE on a fixed id keeps it to
        // a single row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2cc6be3cb737a9d73390e1ccbd944078\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table in place; IF EXISTS lets this
        // run on a partly created schema.
        _db.execSQL("DROP TABLE IF EXISTS `RecentChallengeEpisode`");
        _db.execSQL("DROP TABLE IF EXISTS `IntroNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `EpisodeOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `FilterOrder`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist; mCallbacks is null when no callbacks were registered, and
        // then the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before the callbacks run, so both see the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The true flag matches NOT NULL, and the last argument is the column's position in the
        // primary key: webtoon_id is 1 and episode_id is 2, following PRIMARY KEY(`webtoon_id`,
        // `episode_id`), while 0 marks a non-key column.
        final HashMap<String, TableInfo.Column> _columnsRecentChallengeEpisode = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentChallengeEpisode.put("webtoon_id", new TableInfo.Column("webtoon_id", "INTEGER", true, 1));
        _columnsRecentChallengeEpisode.put("webtoon_name", new TableInfo.Column("webtoon_name", "TEXT", true, 0));
        _columnsRecentChallengeEpisode.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", true, 2));
        _columnsRecentChallengeEpisode.put("episode_name", new TableInfo.Column("episode_name", "TEXT", true, 0));
        _columnsRecentChallengeEpisode.put("episode_thumbnail", new TableInfo.Column("episode_thumbnail", "TEXT", true, 0));
        _columnsRecentChallengeEpisode.put("utime", new TableInfo.Column("utime", "TEXT", true, 0));
        // The schema declares no foreign keys or indices, so the expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentChallengeEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentChallengeEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentChallengeEpisode = new TableInfo("RecentChallengeEpisode", _columnsRecentChallengeEpisode, _foreignKeysRecentChallengeEpisode, _indicesRecentChallengeEpisode);
        final TableInfo _existingRecentChallengeEpisode = TableInfo.read(_db, "RecentChallengeEpisode");
        // Each table's expected TableInfo is compared with what TableInfo.read finds after a
        // migration. The first table that differs throws IllegalStateException with both
        // descriptions, so any later tables go unchecked.
        if (! _infoRecentChallengeEpisode.equals(_existingRecentChallengeEpisode)) {
          throw new IllegalStateException("Migration didn't properly handle RecentChallengeEpisode(com.zentania.app.lib.persistence.db.entities.RecentChallengeEpisode).\n"
                  + " Expected:\n" + _infoRecentChallengeEpisode + "\n"
                  + " Found:\n" + _existingRecentChallengeEpisode);
        }
        final HashMap<String, TableInfo.Column> _columnsIntroNotice = new HashMap<String, TableInfo.Column>(1);
        _columnsIntroNotice.put("noti_id", new TableInfo.Column("noti_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntroNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntroNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntroNotice = new TableInfo("IntroNotice", _columnsIntroNotice, _foreignKeysIntroNotice, _indicesIntroNotice);
        final TableInfo _existingIntroNotice = TableInfo.read(_db, "IntroNotice");
        if (! _infoIntroNotice.equals(_existingIntroNotice)) {
          throw new IllegalStateException("Migration didn't properly handle IntroNotice(com.zentania.app.lib.persistence.db.entities.IntroNotice).\n"
                  + " Expected:\n" + _infoIntroNotice + "\n"
                  + " Found:\n" + _existingIntroNotice);
        }
        final HashMap<String, TableInfo.Column> _columnsEpisodeOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsEpisodeOrder.put("webtoon_id", new TableInfo.Column("webtoon_id", "INTEGER", true, 1));
        _columnsEpisodeOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeOrder = new TableInfo("EpisodeOrder", _columnsEpisodeOrder, _foreignKeysEpisodeOrder, _indicesEpisodeOrder);
        final TableInfo _existingEpisodeOrder = TableInfo.read(_db, "EpisodeOrder");
        if (! _infoEpisodeOrder.equals(_existingEpisodeOrder)) {
          throw new IllegalStateException("Migration didn't properly handle EpisodeOrder(com.zentania.app.lib.persistence.db.entities.EpisodeOrder).\n"
                  + " Expected:\n" + _infoEpisodeOrder + "\n"
                  + " Found:\n" + _existingEpisodeOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", true, 1));
        _columnsSearchHistory.put("history", new TableInfo.Column("history", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistory(com.zentania.app.lib.persistence.db.entities.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterOrder = new HashMap<String, TableInfo.Column>(1);
        // Here order_id is TEXT, unlike the INTEGER order_id in EpisodeOrder; the expected type
        // must match the CREATE statement.
        _columnsFilterOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterOrder = new TableInfo("FilterOrder", _columnsFilterOrder, _foreignKeysFilterOrder, _indicesFilterOrder);
        final TableInfo _existingFilterOrder = TableInfo.read(_db, "FilterOrder");
        if (! _infoFilterOrder.equals(_existingFilterOrder)) {
          throw new IllegalStateException("Migration didn't properly handle FilterOrder(com.zentania.app.lib.persistence.db.entities.FilterOrder).\n"
                  + " Expected:\n" + _infoFilterOrder + "\n"
                  + " Found:\n" + _existingFilterOrder);
        }
      }
    }, "2cc6be3cb737a9d73390e1ccbd944078");
    // The file name comes from the configuration and the callback is the delegate above; the
    // factory supplied in the configuration then builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose changes notify observers; a table left out here would not trigger
    // updates.
    return new InvalidationTracker(this, "RecentChallengeEpisode","IntroNotice","EpisodeOrder","SearchHistory","FilterOrder");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // because the deletes are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction: if any execSQL throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every delete back.
    try {
      super.beginTransaction();
      // Removes rows only; the tables themselves and room_master_table remain.
      _db.execSQL("DELETE FROM `RecentChallengeEpisode`");
      _db.execSQL("DELETE FROM `IntroNotice`");
      _db.execSQL("DELETE FROM `EpisodeOrder`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `FilterOrder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RecentChallengeEpisodeDao recentChallengeEpisodeDAO() {
    // Double-checked locking: the unlocked read returns an existing DAO, and the second null check
    // inside synchronized(this) stops two threads from both building one, so every call returns
    // the same instance.
    if (_recentChallengeEpisodeDao != null) {
      return _recentChallengeEpisodeDao;
    } else {
      synchronized(this) {
        if(_recentChallengeEpisodeDao == null) {
          _recentChallengeEpisodeDao = new RecentChallengeEpisodeDaoImpl(this);
        }
        return _recentChallengeEpisodeDao;
      }
    }
  }

  @Override
  public EpisodeOrderDao episodeOrderDAO() {
    // Uses the same lazy, once-only pattern, sharing the lock on this database object.
    if (_episodeOrderDao != null) {
      return _episodeOrderDao;
    } else {
      synchronized(this) {
        if(_episodeOrderDao == null) {
          _episodeOrderDao = new EpisodeOrderDaoImpl(this);
        }
        return _episodeOrderDao;
      }
    }
  }

  @Override
  public IntroNoticeDao introNoticeDAO() {
    if (_introNoticeDao != null) {
      return _introNoticeDao;
    } else {
      synchronized(this) {
        if(_introNoticeDao == null) {
          _introNoticeDao = new IntroNoticeDaoImpl(this);
        }
        return _introNoticeDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDAO() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public FilterOrderDao filterOrderDAO() {
    // All five accessors lock on the same object, so building one DAO briefly blocks first calls
    // to the others.
    if (_filterOrderDao != null) {
      return _filterOrderDao;
    } else {
      synchronized(this) {
        if(_filterOrderDao == null) {
          _filterOrderDao = new FilterOrderDaoImpl(this);
        }
        return _filterOrderDao;
      }
    }
  }
}

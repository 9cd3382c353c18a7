/*
 * Records recently opened episodes per webtoon in the RecentChallengeEpisode table and exposes
 * them as observable queries. The constructor builds two adapters that the two write methods
 * share. One inserts or replaces a row. The other updates the row matched by webtoon_id together
 * with episode_id. Each write runs in its own transaction. The two reads bind a webtoon id into a
 * reusable statement and return LiveData that runs the query again whenever recentChallengeEpisode
 * is invalidated. One read yields the newest episode_id and the other yields every row, both
 * ordered by utime descending.
 */
package com.zentania.app.lib.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zentania.app.lib.persistence.db.entity.RecentChallengeEpisode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RecentChallengeEpisodeDaoImpl implements RecentChallengeEpisodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentChallengeEpisode;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecentChallengeEpisode;

  public RecentChallengeEpisodeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentChallengeEpisode = new EntityInsertionAdapter<RecentChallengeEpisode>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key is overwritten with the new
        // name, thumbnail and utime instead of being rejected.
        return "INSERT OR REPLACE INTO `RecentChallengeEpisode`(`webtoon_id`,`webtoon_name`,`episode_id`,`episode_name`,`episode_thumbnail`,`utime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentChallengeEpisode value) {
        stmt.bindLong(1, value.getWebtoon_id());
        // Every string column is nullable, so a null getter value is bound with bindNull instead
        // of bindString.
        if (value.getWebtoon_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebtoon_name());
        }
        stmt.bindLong(3, value.getEpisode_id());
        if (value.getEpisode_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisode_name());
        }
        if (value.getEpisode_thumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpisode_thumbnail());
        }
        if (value.getUtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUtime());
        }
      }
    };
    this.__updateAdapterOfRecentChallengeEpisode = new EntityDeletionOrUpdateAdapter<RecentChallengeEpisode>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause takes its ids from the same object as the SET clause. The row's ids
        // therefore stay the same, and only the name, thumbnail and utime columns are rewritten.
        // If no row has both ids, nothing is written.
        return "UPDATE OR ABORT `RecentChallengeEpisode` SET `webtoon_id` = ?,`webtoon_name` = ?,`episode_id` = ?,`episode_name` = ?,`episode_thumbnail` = ?,`utime` = ? WHERE `webtoon_id` = ? AND `episode_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentChallengeEpisode value) {
        stmt.bindLong(1, value.getWebtoon_id());
        if (value.getWebtoon_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebtoon_name());
        }
        stmt.bindLong(3, value.getEpisode_id());
        if (value.getEpisode_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisode_name());
        }
        if (value.getEpisode_thumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpisode_thumbnail());
        }
        if (value.getUtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUtime());
        }
        // Slots 7 and 8 fill the WHERE clause and must follow its order: webtoon_id, then
        // episode_id.
        stmt.bindLong(7, value.getWebtoon_id());
        stmt.bindLong(8, value.getEpisode_id());
      }
    };
  }

  @Override
  public void insertNewRecentChallengeEpisode(final RecentChallengeEpisode challengeEpisode) {
    // A thrown exception skips setTransactionSuccessful, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentChallengeEpisode.insert(challengeEpisode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecentChallengeEpisode(final RecentChallengeEpisode challengeEpisode) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentChallengeEpisode.handle(challengeEpisode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Long> getRecentChallengeEpisodeId(final Long webtoonId) {
    // Sorting by utime descending with LIMIT 1 picks this webtoon's most recently stamped row.
    // Only its episode_id column is selected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT episode_id FROM recentChallengeEpisode WHERE webtoon_id = ? ORDER BY utime DESC LIMIT 1", 1);
    int _argIndex = 1;
    // A null webtoonId is bound as NULL, and webtoon_id = NULL is never true in SQL. The query
    // then returns no row, and the LiveData emits null.
    if (webtoonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, webtoonId);
    }
    return new ComputableLiveData<Long>() {
      private Observer _observer;

      @Override
      protected Long compute() {
        if (_observer == null) {
          _observer = new Observer("recentChallengeEpisode") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the only selected column, episode_id. A stored NULL and an empty result
            // both produce null. A present value is boxed into a Long.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RecentChallengeEpisode>> getRecentChallengeEpisodes(final Long webtoonId) {
    // Episodes come back ordered by utime, newest first. A null webtoonId matches
    // nothing and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentChallengeEpisode WHERE webtoon_id = ? ORDER BY utime DESC", 1);
    int _argIndex = 1;
    if (webtoonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, webtoonId);
    }
    return new ComputableLiveData<List<RecentChallengeEpisode>>() {
      private Observer _observer;

      @Override
      protected List<RecentChallengeEpisode> compute() {
        // The observer is created on the first compute and registered as a weak observer. This
        // field keeps it reachable for as long as this LiveData source lives.
        if (_observer == null) {
          _observer = new Observer("recentChallengeEpisode") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWebtoonId = _cursor.getColumnIndexOrThrow("webtoon_id");
          final int _cursorIndexOfWebtoonName = _cursor.getColumnIndexOrThrow("webtoon_name");
          final int _cursorIndexOfEpisodeId = _cursor.getColumnIndexOrThrow("episode_id");
          final int _cursorIndexOfEpisodeName = _cursor.getColumnIndexOrThrow("episode_name");
          final int _cursorIndexOfEpisodeThumbnail = _cursor.getColumnIndexOrThrow("episode_thumbnail");
          final int _cursorIndexOfUtime = _cursor.getColumnIndexOrThrow("utime");
          // getCount sizes the list up front. Rows are appended in cursor order, so index 0 holds
          // the row with the largest utime.
          final List<RecentChallengeEpisode> _result = new ArrayList<RecentChallengeEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentChallengeEpisode _item;
            final int _tmpWebtoon_id;
            // The ids are read with getInt. Each of the four string columns can come back null and
            // is passed to the constructor as is.
            _tmpWebtoon_id = _cursor.getInt(_cursorIndexOfWebtoonId);
            final String _tmpWebtoon_name;
            _tmpWebtoon_name = _cursor.getString(_cursorIndexOfWebtoonName);
            final int _tmpEpisode_id;
            _tmpEpisode_id = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpEpisode_name;
            _tmpEpisode_name = _cursor.getString(_cursorIndexOfEpisodeName);
            final String _tmpEpisode_thumbnail;
            _tmpEpisode_thumbnail = _cursor.getString(_cursorIndexOfEpisodeThumbnail);
            final String _tmpUtime;
            _tmpUtime = _cursor.getString(_cursorIndexOfUtime);
            _item = new RecentChallengeEpisode(_tmpWebtoon_id,_tmpWebtoon_name,_tmpEpisode_id,_tmpEpisode_name,_tmpEpisode_thumbnail,_tmpUtime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every recompute of this source shares the statement, so it is released only when the
        // source itself is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}

/*
 * Keeps search entries, each a nullable title with a numeric history value, and serves them as
 * observable lists ranked by that value. Inserts replace on conflict. deleteHistory removes rows
 * by exact title through a shared prepared statement. Each write runs in its own transaction.
 * Three reads return LiveData that runs its query again whenever the SearchHistory table is
 * invalidated. They return the ten highest-ranked entries, up to four titles that start with a
 * typed string, and up to four titles that contain it but do not start with it.
 */
package com.zentania.app.lib.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.zentania.app.lib.persistence.db.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistory`(`title`,`history`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        // history is bound as a long, and all three reads sort on it in descending order.
        stmt.bindLong(2, value.getHistory());
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and hands the same statement out again, so
    // each acquire must be paired with a release.
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE title = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(final SearchHistory history) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(final String title) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null title binds NULL, and title = NULL matches no row, so nothing is deleted.
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistory>> selectRecentHistoryList() {
    // Returns the highest history values first, capped at ten rows. With fewer rows in the table,
    // the list is shorter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory ORDER BY history DESC LIMIT 10", 0);
    return new ComputableLiveData<List<SearchHistory>>() {
      private Observer _observer;

      @Override
      protected List<SearchHistory> compute() {
        // The observer watches SearchHistory. An insert or a deleteHistory call through Room
        // invalidates this source, and compute runs again with the same bound statement.
        if (_observer == null) {
          _observer = new Observer("SearchHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
          // The list is sized from getCount. An empty table gives an empty list.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpHistory;
            _tmpHistory = _cursor.getLong(_cursorIndexOfHistory);
            _item = new SearchHistory(_tmpTitle,_tmpHistory);
            _result.add(_item);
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
  public LiveData<List<SearchHistory>> selectQueryHistoryMatchFirst(final String title) {
    // The pattern is the argument followed by %, so "ab" matches "ab" and "abc" but not "cab".
    // SQLite LIKE ignores ASCII case by default, and a % or _ inside the title also acts as a
    // wildcard. A null title makes the pattern NULL, so no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE title LIKE ? || '%' ORDER BY history DESC LIMIT 4", 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return new ComputableLiveData<List<SearchHistory>>() {
      private Observer _observer;

      @Override
      protected List<SearchHistory> compute() {
        if (_observer == null) {
          _observer = new Observer("SearchHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpHistory;
            _tmpHistory = _cursor.getLong(_cursorIndexOfHistory);
            _item = new SearchHistory(_tmpTitle,_tmpHistory);
            _result.add(_item);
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
  public LiveData<List<SearchHistory>> selectQueryHistoryMatchAll(final String title) {
    // EXCEPT removes every prefix match from the substring matches. For "ab", "cab" is kept and
    // "abc" is dropped, so no row here starts with the title. ORDER BY and LIMIT 4 apply to the
    // combined result, and EXCEPT also removes duplicate rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE title LIKE '%' || ? || '%' EXCEPT SELECT * FROM SearchHistory WHERE title LIKE ? || '%' ORDER BY history DESC LIMIT 4", 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Both placeholders take the same title, one for each side of the EXCEPT.
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return new ComputableLiveData<List<SearchHistory>>() {
      private Observer _observer;

      @Override
      protected List<SearchHistory> compute() {
        if (_observer == null) {
          _observer = new Observer("SearchHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpHistory;
            _tmpHistory = _cursor.getLong(_cursorIndexOfHistory);
            _item = new SearchHistory(_tmpTitle,_tmpHistory);
            _result.add(_item);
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
}

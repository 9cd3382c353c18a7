/*
 * Stores one order value per webtoon in the EpisodeOrder table of a Room database and lets callers
 * observe it. The constructor builds two statement adapters once: one inserts or replaces a row,
 * and one updates a row matched by webtoon_id. Each write method runs inside its own transaction.
 * getEpisodesOrder returns LiveData that runs its query again whenever the episodeOrder table is
 * invalidated.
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

import com.zentania.app.lib.persistence.db.entity.EpisodeOrder;

import java.util.Set;

public class EpisodeOrderDaoImpl implements EpisodeOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEpisodeOrder;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEpisodeOrder;

  public EpisodeOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes a row that conflicts with an existing key and writes the new one,
    // so insertOrder also works as an upsert.
    this.__insertionAdapterOfEpisodeOrder = new EntityInsertionAdapter<EpisodeOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EpisodeOrder`(`webtoon_id`,`order_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeOrder value) {
        stmt.bindLong(1, value.getWebtoon_id());
        stmt.bindLong(2, value.getOrder_id());
      }
    };
    this.__updateAdapterOfEpisodeOrder = new EntityDeletionOrUpdateAdapter<EpisodeOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EpisodeOrder` SET `webtoon_id` = ?,`order_id` = ? WHERE `webtoon_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeOrder value) {
        // The SET clause gets the same webtoon_id as the WHERE clause, so on the matched row only
        // order_id actually changes.
        stmt.bindLong(1, value.getWebtoon_id());
        stmt.bindLong(2, value.getOrder_id());
        stmt.bindLong(3, value.getWebtoon_id());
      }
    };
  }

  @Override
  public void insertOrder(final EpisodeOrder order) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpisodeOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final EpisodeOrder order) {
    __db.beginTransaction();
    try {
      // If no row has this webtoon_id, the update changes nothing and does not create a row; only
      // insertOrder adds one.
      __updateAdapterOfEpisodeOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<EpisodeOrder> getEpisodesOrder(final long webtoonId) {
    // The statement is bound once here and reused by every recompute, so it is released only in
    // finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episodeOrder WHERE webtoon_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webtoonId);
    return new ComputableLiveData<EpisodeOrder>() {
      private Observer _observer;

      @Override
      protected EpisodeOrder compute() {
        if (_observer == null) {
          _observer = new Observer("episodeOrder") {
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
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
          final EpisodeOrder _result;
          // Only the first row is read. When the webtoon has no row, the LiveData emits null, so
          // observers must handle a null order.
          if(_cursor.moveToFirst()) {
            final int _tmpWebtoon_id;
            _tmpWebtoon_id = _cursor.getInt(_cursorIndexOfWebtoonId);
            final int _tmpOrder_id;
            _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
            _result = new EpisodeOrder(_tmpWebtoon_id,_tmpOrder_id);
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
}

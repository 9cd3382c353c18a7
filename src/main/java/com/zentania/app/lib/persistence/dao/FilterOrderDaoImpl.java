/*
 * Stores FilterOrder rows, each holding one nullable order_id string, in a Room database.
 * insertFilterOrder writes a row through an insert-or-replace adapter inside a transaction.
 * getFilterOrders returns LiveData over the whole table that recomputes whenever the filterOrder
 * table is reported as changed.
 */
package com.zentania.app.lib.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zentania.app.lib.persistence.db.entity.FilterOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FilterOrderDaoImpl implements FilterOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFilterOrder;

  public FilterOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterOrder = new EntityInsertionAdapter<FilterOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FilterOrder`(`order_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterOrder value) {
        // A null order_id is bound with bindNull instead of being passed to bindString.
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
      }
    };
  }

  @Override
  public void insertFilterOrder(final FilterOrder order) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FilterOrder>> getFilterOrders() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filterOrder", 0);
    return new ComputableLiveData<List<FilterOrder>>() {
      private Observer _observer;

      @Override
      protected List<FilterOrder> compute() {
        // The observer is created on the first compute only and is registered as a weak observer.
        // This field keeps it reachable while the LiveData source lives. On invalidation it calls
        // invalidate, which schedules compute to run again.
        if (_observer == null) {
          _observer = new Observer("filterOrder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
          // getCount presizes the list. An empty table gives an empty list, not null.
          final List<FilterOrder> _result = new ArrayList<FilterOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterOrder _item;
            final String _tmpOrder_id;
            _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
            _item = new FilterOrder(_tmpOrder_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this LiveData source is collected, because every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}

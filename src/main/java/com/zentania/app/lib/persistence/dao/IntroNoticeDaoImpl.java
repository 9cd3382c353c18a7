/*
 * Writes and reads IntroNotice rows, each holding one numeric noti_id, in a Room database. Unlike
 * the observable reads in the other DAOs, getIntroNotice queries synchronously on the calling
 * thread. It returns a plain list, so nothing runs again when the table changes.
 */
package com.zentania.app.lib.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zentania.app.lib.persistence.db.entity.IntroNotice;

import java.util.ArrayList;
import java.util.List;

public class IntroNoticeDaoImpl implements IntroNoticeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfIntroNotice;

  public IntroNoticeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntroNotice = new EntityInsertionAdapter<IntroNotice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `IntroNotice`(`noti_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntroNotice value) {
        stmt.bindLong(1, value.getNoti_id());
      }
    };
  }

  @Override
  public void insertIntroNotice(final IntroNotice introNotice) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntroNotice.insert(introNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IntroNotice> getIntroNotice() {
    final String _sql = "SELECT * FROM introNotice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotiId = _cursor.getColumnIndexOrThrow("noti_id");
      // The query has no ORDER BY, so the list follows SQLite's row order. An empty table gives an
      // empty list.
      final List<IntroNotice> _result = new ArrayList<IntroNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntroNotice _item;
        final long _tmpNoti_id;
        _tmpNoti_id = _cursor.getLong(_cursorIndexOfNotiId);
        _item = new IntroNotice(_tmpNoti_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once, so it is released right after the cursor is closed
      // instead of being held for later runs.
      _statement.release();
    }
  }
}

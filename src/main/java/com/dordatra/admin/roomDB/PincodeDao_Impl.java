/*
 * Room-generated form of PincodeDao for the pincode table.
 */
package com.dordatra.admin.roomDB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordatra.admin.model.Pincode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PincodeDao_Impl implements PincodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pincode> __insertionAdapterOfPincode;

  private final EntityDeletionOrUpdateAdapter<Pincode> __deletionAdapterOfPincode;

  private final EntityDeletionOrUpdateAdapter<Pincode> __updateAdapterOfPincode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public PincodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes the single Pincode column. OR REPLACE means inserting a pincode that is already
    // stored replaces that row instead of failing.
    this.__insertionAdapterOfPincode = new EntityInsertionAdapter<Pincode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pincode` (`Pincode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pincode value) {
        // A null pincode is bound as SQL NULL rather than passed to bindString.
        if (value.getPincode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPincode());
        }
      }
    };
    this.__deletionAdapterOfPincode = new EntityDeletionOrUpdateAdapter<Pincode>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the Pincode column, the only column and the key Room matches on, so a delete
        // removes the row with that same value.
        return "DELETE FROM `pincode` WHERE `Pincode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pincode value) {
        if (value.getPincode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPincode());
        }
      }
    };
    this.__updateAdapterOfPincode = new EntityDeletionOrUpdateAdapter<Pincode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pincode` SET `Pincode` = ? WHERE `Pincode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pincode value) {
        // Both placeholders get the same value because the only column is also the key, so an
        // update sets a row's pincode to the value it already matches.
        if (value.getPincode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPincode());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPincode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table in one statement. SQLite treats table names without regard to
        // case, so pinCode names the same table as `pincode`.
        final String _query = "DELETE FROM pinCode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Pincode> pincodes) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction. If any row throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back every row in the
    // list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPincode.insert(pincodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pincode pincode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPincode.handle(pincode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pincode pincode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPincode.handle(pincode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Borrows Room's cached compiled statement; it is released in the finally block so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not returned while the
      // transaction is still open.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<Pincode> getALLPincode() {
    final String _sql = "Select * FROM pinCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support, which is what the false and null arguments mean
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column index is looked up once before the loop and throws if the result has no Pincode
      // column.
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "Pincode");
      // Sized to the row count up front; an empty table returns an empty list, not null.
      final List<Pincode> _result = new ArrayList<Pincode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pincode _item;
        _item = new Pincode();
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item.setPincode(_tmpPincode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

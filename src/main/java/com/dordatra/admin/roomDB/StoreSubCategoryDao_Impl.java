/*
 * Stores and loads StoreSubCategory objects in the store_sub_category table through Room. The
 * constructor prepares four statements: an insert, a delete by Id, an update by Id and a delete of
 * all rows. Each write method runs its statement inside a transaction that commits only if the
 * statement returns without throwing. Read methods acquire a pooled query, walk its cursor and
 * release both in finally. Values are bound by position and read by column name; the pincode list
 * goes through DataConverter and the dates through DateConverter on the way in and out.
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

import com.dordatra.admin.store.model.StoreSubCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StoreSubCategoryDao_Impl implements StoreSubCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreSubCategory> __insertionAdapterOfStoreSubCategory;

  private final EntityDeletionOrUpdateAdapter<StoreSubCategory> __deletionAdapterOfStoreSubCategory;

  private final EntityDeletionOrUpdateAdapter<StoreSubCategory> __updateAdapterOfStoreSubCategory;

  /**
   * One shared statement is reused across calls, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * One converter instance serves the insert binding, the update binding and getALLCategory;
   * DateConverter is used statically instead.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public StoreSubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreSubCategory = new EntityInsertionAdapter<StoreSubCategory>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below, from 1 for CATEGORY to 14 for
        // Id. Any column added or moved here has to move in bind too. OR REPLACE makes a row that
        // conflicts on a unique constraint get overwritten rather than fail the batch.
        return "INSERT OR REPLACE INTO `store_sub_category` (`CATEGORY`,`CATEGORY_TYPE`,`CATEGORY_IMAGE`,`DELIVERY_DAYS`,`CATEGORY_ID`,`STATUS`,`CART`,`STORE_ID`,`ALLOCATED_PINCODE`,`TAB_POS`,`CREATED_DATE`,`UPDATED_DATE`,`isVeg`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubCategory value) {
        if (value.getCATEGORY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCATEGORY());
        }
        // Primitive int getters are bound directly and so never produce SQL NULL, unlike the
        // String fields around them.
        stmt.bindLong(2, value.getCATEGORY_TYPE());
        if (value.getCATEGORY_IMAGE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCATEGORY_IMAGE());
        }
        if (value.getDELIVERY_DAYS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDELIVERY_DAYS());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCATEGORY_ID());
        }
        stmt.bindLong(6, value.getSTATUS());
        if (value.getCART() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCART());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSTORE_ID());
        }
        // The pincode list is stored as one String. If the converter returns null, the column gets
        // NULL.
        final String _tmp=__dataConverter.fromOptionValuesList(value.getALLOCATED_PINCODE());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindLong(10, value.getTAB_POS());
        // Dates are stored as Long values. A null result from the converter becomes NULL, and
        // getALLCategory checks isNull before turning it back.
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // The boolean is stored as 1 or 0, and getALLCategory reads any nonzero value back as
        // true.
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__deletionAdapterOfStoreSubCategory = new EntityDeletionOrUpdateAdapter<StoreSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_sub_category` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubCategory value) {
        // A null Id binds NULL, and `Id` = NULL matches no row in SQL, so such an item deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStoreSubCategory = new EntityDeletionOrUpdateAdapter<StoreSubCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and raise an error, which
        // escapes update before its transaction is marked successful.
        return "UPDATE OR ABORT `store_sub_category` SET `CATEGORY` = ?,`CATEGORY_TYPE` = ?,`CATEGORY_IMAGE` = ?,`DELIVERY_DAYS` = ?,`CATEGORY_ID` = ?,`STATUS` = ?,`CART` = ?,`STORE_ID` = ?,`ALLOCATED_PINCODE` = ?,`TAB_POS` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`isVeg` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubCategory value) {
        if (value.getCATEGORY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCATEGORY());
        }
        stmt.bindLong(2, value.getCATEGORY_TYPE());
        if (value.getCATEGORY_IMAGE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCATEGORY_IMAGE());
        }
        if (value.getDELIVERY_DAYS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDELIVERY_DAYS());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCATEGORY_ID());
        }
        stmt.bindLong(6, value.getSTATUS());
        if (value.getCART() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCART());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSTORE_ID());
        }
        final String _tmp=__dataConverter.fromOptionValuesList(value.getALLOCATED_PINCODE());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindLong(10, value.getTAB_POS());
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        // Index 15 is the WHERE key and gets the same Id as the SET value at 14. For an item with
        // Id "a1" this runs SET ... `Id` = 'a1' WHERE `Id` = 'a1', so update can never change a
        // row's key.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM store_sub_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<StoreSubCategory> items) {
    // This is Room's check that a blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is written inside the one transaction, so an exception partway
      // through rolls back the earlier rows too.
      __insertionAdapterOfStoreSubCategory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoreSubCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows that handle returns is ignored, so deleting an item with no
      // matching row completes silently.
      __deletionAdapterOfStoreSubCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StoreSubCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoreSubCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally after
    // endTransaction, so it returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<StoreSubCategory> getALLCategory() {
    final String _sql = "Select * FROM store_sub_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false passes the live cursor through without copying it, and null supplies no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
      final int _cursorIndexOfCATEGORYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_TYPE");
      final int _cursorIndexOfCATEGORYIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_IMAGE");
      final int _cursorIndexOfDELIVERYDAYS = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DAYS");
      final int _cursorIndexOfCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCART = CursorUtil.getColumnIndexOrThrow(_cursor, "CART");
      final int _cursorIndexOfSTOREID = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_ID");
      final int _cursorIndexOfALLOCATEDPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOCATED_PINCODE");
      final int _cursorIndexOfTABPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TAB_POS");
      final int _cursorIndexOfCREATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "isVeg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<StoreSubCategory> _result = new ArrayList<StoreSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreSubCategory _item;
        _item = new StoreSubCategory();
        final String _tmpCATEGORY;
        _tmpCATEGORY = _cursor.getString(_cursorIndexOfCATEGORY);
        _item.setCATEGORY(_tmpCATEGORY);
        final int _tmpCATEGORY_TYPE;
        _tmpCATEGORY_TYPE = _cursor.getInt(_cursorIndexOfCATEGORYTYPE);
        _item.setCATEGORY_TYPE(_tmpCATEGORY_TYPE);
        final String _tmpCATEGORY_IMAGE;
        _tmpCATEGORY_IMAGE = _cursor.getString(_cursorIndexOfCATEGORYIMAGE);
        _item.setCATEGORY_IMAGE(_tmpCATEGORY_IMAGE);
        final String _tmpDELIVERY_DAYS;
        _tmpDELIVERY_DAYS = _cursor.getString(_cursorIndexOfDELIVERYDAYS);
        _item.setDELIVERY_DAYS(_tmpDELIVERY_DAYS);
        final String _tmpCATEGORY_ID;
        _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
        _item.setCATEGORY_ID(_tmpCATEGORY_ID);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final String _tmpCART;
        _tmpCART = _cursor.getString(_cursorIndexOfCART);
        _item.setCART(_tmpCART);
        final String _tmpSTORE_ID;
        _tmpSTORE_ID = _cursor.getString(_cursorIndexOfSTOREID);
        _item.setSTORE_ID(_tmpSTORE_ID);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfALLOCATEDPINCODE);
        // The stored String is turned back into the list form that setALLOCATED_PINCODE expects.
        _item.setALLOCATED_PINCODE(__dataConverter.toOptionValuesList(_tmp));
        final int _tmpTAB_POS;
        _tmpTAB_POS = _cursor.getInt(_cursorIndexOfTABPOS);
        _item.setTAB_POS(_tmpTAB_POS);
        final Long _tmp_1;
        // The null check comes first because getLong has no way to return NULL. A null Long is
        // then handed to DateConverter in its place.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _item.setCREATED_DATE(DateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _item.setUPDATED_DATE(DateConverter.toDate(_tmp_2));
        final int _tmpIsVeg;
        _tmpIsVeg = _cursor.getInt(_cursorIndexOfIsVeg);
        // Any nonzero stored value counts as true, matching the 1/0 written by the insert and
        // update binders.
        _item.setVeg(_tmpIsVeg != 0);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool. It comes after the cursor is closed, and
      // both run even when reading throws.
      _statement.release();
    }
  }

  @Override
  public String getCategoryId(final String category_name) {
    // If category_name is null, NULL is bound, and in SQL NULL equals nothing, so the method
    // returns null.
    final String _sql = "Select Id FROM store_sub_category where CATEGORY==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. If several rows share a CATEGORY, which Id comes back is not
      // fixed, since the query has no ORDER BY. No match yields null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCategoryName(final String id) {
    // This is the reverse lookup of getCategoryId, returning the CATEGORY for one Id.
    final String _sql = "Select CATEGORY FROM store_sub_category where Id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing Id returns null. A stored NULL in CATEGORY also comes back as null from
      // getString, so callers cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps Category objects to rows of the category table and back, through a RoomDatabase handed to
 * the constructor. The constructor builds three statement adapters (insert-or-replace, delete by
 * Id, update by Id) plus a shared statement that empties the table. The write methods run one of
 * these inside a transaction that commits only if no exception escapes. The read methods run raw
 * SQL, look up column positions by name, and copy each cursor row into a new Category or
 * StoreCategory. Along the way they turn 0/1 integers into booleans, epoch-millisecond longs into
 * Dates through DateConverter, and JSON text into a string list through DataConverter.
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

import com.dordatra.admin.model.Category;
import com.dordatra.admin.store.model.StoreCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database that every statement and query in this class runs against; it also supplies the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Binds all thirteen Category fields into one INSERT OR REPLACE, so inserting a row that
  // conflicts with an existing one replaces that row rather than failing.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Deletes the row whose Id equals the given Category's Id; the other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  // Rewrites every column of the row matched by Id from the given Category.
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  // Reusable statement that removes every category row; it is acquired and released around each
  // deleteAllData call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Turns the ALLOCATED_PINCODE JSON text read by getUnselectedCategory into a list of strings.
  private final DataConverter __dataConverter = new DataConverter();

  // Only prepares the SQL and binding rules; nothing touches the database until one of the DAO
  // methods runs.
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind positions below: position 1 is CATEGORY, 11
        // is Id and 13 is STORE_ID, so adding or moving a column means renumbering every bind
        // call.
        return "INSERT OR REPLACE INTO `category` (`CATEGORY`,`CATEGORY_TYPE`,`DELIVERY_DAYS`,`CART`,`isVeg`,`CATEGORY_IMAGE`,`STATUS`,`TAB_POS`,`CREATED_DATE`,`UPDATED_DATE`,`Id`,`CATEGORY_ID`,`STORE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable reference field is checked first and bound with bindNull when absent, so a
      // missing value is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCATEGORY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCATEGORY());
        }
        // CATEGORY_TYPE, STATUS and TAB_POS are bound without a null check; the read methods
        // likewise load them with getInt.
        stmt.bindLong(2, value.getCATEGORY_TYPE());
        if (value.getDELIVERY_DAYS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDELIVERY_DAYS());
        }
        if (value.getCART() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCART());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and readers
        // treat any non-zero value as true.
        final int _tmp = value.isVeg() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCATEGORY_IMAGE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCATEGORY_IMAGE());
        }
        stmt.bindLong(7, value.getSTATUS());
        stmt.bindLong(8, value.getTAB_POS());
        // Dates are stored as epoch milliseconds: a Date whose getTime() is 1000 binds 1000, and a
        // null Date binds NULL because toTimestamp passes null through.
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCATEGORY_ID());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSTORE_ID());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // A Category with a null Id binds NULL, and since Id = NULL is never true in SQL, no row
        // is deleted.
        return "DELETE FROM `category` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its change if a constraint is violated;
        // the thrown exception then also keeps the surrounding transaction from being marked
        // successful.
        return "UPDATE OR ABORT `category` SET `CATEGORY` = ?,`CATEGORY_TYPE` = ?,`DELIVERY_DAYS` = ?,`CART` = ?,`isVeg` = ?,`CATEGORY_IMAGE` = ?,`STATUS` = ?,`TAB_POS` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`Id` = ?,`CATEGORY_ID` = ?,`STORE_ID` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCATEGORY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCATEGORY());
        }
        stmt.bindLong(2, value.getCATEGORY_TYPE());
        if (value.getDELIVERY_DAYS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDELIVERY_DAYS());
        }
        if (value.getCART() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCART());
        }
        final int _tmp = value.isVeg() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCATEGORY_IMAGE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCATEGORY_IMAGE());
        }
        stmt.bindLong(7, value.getSTATUS());
        stmt.bindLong(8, value.getTAB_POS());
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCATEGORY_ID());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSTORE_ID());
        }
        // Id is bound twice: position 11 sets the column and position 14 selects the row, so the
        // row is located by the object's current Id and its Id stays the same.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // Prepared once and shared; acquire hands out the compiled statement, and release must be
    // called so that later calls can reuse it.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ArrayList<Category> categories) {
    // Checks that this blocking write is not being called from inside a suspending transaction
    // before it opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are written inside one transaction, so either the whole batch is
      // stored or, if one insert throws, none of it is; an empty list commits with no change.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached;
      // otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category delete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE for this one object and its affected-row count is discarded,
      // so deleting a row that does not exist silently does nothing.
      __deletionAdapterOfCategory.handle(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Category update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this Id, nothing changes and no error is raised; the affected-row count from
      // handle is ignored.
      __updateAdapterOfCategory.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally only after
    // the transaction ends, so it is returned even if the delete throws.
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

  // Returns only active categories (STATUS 1) as fully filled Category objects; an empty table or
  // no matching rows gives an empty list, never null.
  @Override
  public List<Category> getALLCategory() {
    final String _sql = "Select * FROM category where status==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of the thirteen columns.
      final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
      final int _cursorIndexOfCATEGORYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_TYPE");
      final int _cursorIndexOfDELIVERYDAYS = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DAYS");
      final int _cursorIndexOfCART = CursorUtil.getColumnIndexOrThrow(_cursor, "CART");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "isVeg");
      final int _cursorIndexOfCATEGORYIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_IMAGE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfTABPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TAB_POS");
      final int _cursorIndexOfCREATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
      final int _cursorIndexOfSTOREID = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_ID");
      // Sized from the row count up front, so adding one Category per row does not regrow the
      // list.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final String _tmpCATEGORY;
        _tmpCATEGORY = _cursor.getString(_cursorIndexOfCATEGORY);
        _item.setCATEGORY(_tmpCATEGORY);
        final int _tmpCATEGORY_TYPE;
        _tmpCATEGORY_TYPE = _cursor.getInt(_cursorIndexOfCATEGORYTYPE);
        _item.setCATEGORY_TYPE(_tmpCATEGORY_TYPE);
        final String _tmpDELIVERY_DAYS;
        _tmpDELIVERY_DAYS = _cursor.getString(_cursorIndexOfDELIVERYDAYS);
        _item.setDELIVERY_DAYS(_tmpDELIVERY_DAYS);
        final String _tmpCART;
        _tmpCART = _cursor.getString(_cursorIndexOfCART);
        _item.setCART(_tmpCART);
        final boolean _tmpIsVeg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVeg);
        // Any non-zero stored value, not just 1, reads back as true.
        _tmpIsVeg = _tmp != 0;
        _item.setVeg(_tmpIsVeg);
        final String _tmpCATEGORY_IMAGE;
        _tmpCATEGORY_IMAGE = _cursor.getString(_cursorIndexOfCATEGORYIMAGE);
        _item.setCATEGORY_IMAGE(_tmpCATEGORY_IMAGE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final int _tmpTAB_POS;
        _tmpTAB_POS = _cursor.getInt(_cursorIndexOfTABPOS);
        _item.setTAB_POS(_tmpTAB_POS);
        final Date _tmpCREATED_DATE;
        final Long _tmp_1;
        // The NULL check comes before getLong so that a missing date becomes a null Date instead
        // of a Date built from whatever getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _tmpCREATED_DATE = DateConverter.toDate(_tmp_1);
        _item.setCREATED_DATE(_tmpCREATED_DATE);
        final Date _tmpUPDATED_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _tmpUPDATED_DATE = DateConverter.toDate(_tmp_2);
        _item.setUPDATED_DATE(_tmpUPDATED_DATE);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCATEGORY_ID;
        _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
        _item.setCATEGORY_ID(_tmpCATEGORY_ID);
        final String _tmpSTORE_ID;
        _tmpSTORE_ID = _cursor.getString(_cursorIndexOfSTOREID);
        _item.setSTORE_ID(_tmpSTORE_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are freed
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Id of the first row whose CATEGORY equals name, or null when none matches; with
  // duplicate names, which row comes first is left to SQLite because the query has no ORDER BY.
  @Override
  public String getCategoryId(final String name) {
    final String _sql = "Select Id FROM category where CATEGORY==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which never equals any CATEGORY, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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

  // Reverse of getCategoryId: returns the CATEGORY text of the first row with this Id, or null
  // when none matches or id is null.
  @Override
  public String getCategoryName(final String id) {
    final String _sql = "Select CATEGORY FROM category where Id==?";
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
      if (_cursor.moveToFirst()) {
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

  // Lists categories that have no store_category row pointing at them, each as a StoreCategory.
  @Override
  public List<StoreCategory> getUnselectedCategory() {
    // The LEFT JOIN plus sc.CATEGORY_ID IS NULL keeps only unmatched categories, since a matched
    // row always has a non-null sc.CATEGORY_ID equal to c.Id. So STORE_ID, ALLOCATED_PINCODE and
    // CATEGORY_TYPE, all taken from sc, are NULL in every returned row, while c.Id is selected
    // both as CATEGORY_ID and as Id.
    final String _sql = "Select c.Id as CATEGORY_ID,c.CATEGORY,c.DELIVERY_DAYS,c.CART,c.isVeg,c.CATEGORY_IMAGE,c.STATUS,c.TAB_POS,c.CREATED_DATE,c.UPDATED_DATE,c.Id,sc.STORE_ID, sc.ALLOCATED_PINCODE,sc.CATEGORY_TYPE FROM category c left join store_category sc on c.Id==sc.CATEGORY_ID where sc.CATEGORY_ID IS NULL ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
      final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
      final int _cursorIndexOfDELIVERYDAYS = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DAYS");
      final int _cursorIndexOfCART = CursorUtil.getColumnIndexOrThrow(_cursor, "CART");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "isVeg");
      final int _cursorIndexOfCATEGORYIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_IMAGE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfTABPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TAB_POS");
      final int _cursorIndexOfCREATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSTOREID = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_ID");
      final int _cursorIndexOfALLOCATEDPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOCATED_PINCODE");
      final int _cursorIndexOfCATEGORYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_TYPE");
      final List<StoreCategory> _result = new ArrayList<StoreCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoreCategory _item;
        _item = new StoreCategory();
        final String _tmpCATEGORY_ID;
        _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
        _item.setCATEGORY_ID(_tmpCATEGORY_ID);
        final String _tmpCATEGORY;
        _tmpCATEGORY = _cursor.getString(_cursorIndexOfCATEGORY);
        _item.setCATEGORY(_tmpCATEGORY);
        final String _tmpDELIVERY_DAYS;
        _tmpDELIVERY_DAYS = _cursor.getString(_cursorIndexOfDELIVERYDAYS);
        _item.setDELIVERY_DAYS(_tmpDELIVERY_DAYS);
        final String _tmpCART;
        _tmpCART = _cursor.getString(_cursorIndexOfCART);
        _item.setCART(_tmpCART);
        final boolean _tmpIsVeg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp != 0;
        _item.setVeg(_tmpIsVeg);
        final String _tmpCATEGORY_IMAGE;
        _tmpCATEGORY_IMAGE = _cursor.getString(_cursorIndexOfCATEGORYIMAGE);
        _item.setCATEGORY_IMAGE(_tmpCATEGORY_IMAGE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final int _tmpTAB_POS;
        _tmpTAB_POS = _cursor.getInt(_cursorIndexOfTABPOS);
        _item.setTAB_POS(_tmpTAB_POS);
        final Date _tmpCREATED_DATE;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _tmpCREATED_DATE = DateConverter.toDate(_tmp_1);
        _item.setCREATED_DATE(_tmpCREATED_DATE);
        final Date _tmpUPDATED_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _tmpUPDATED_DATE = DateConverter.toDate(_tmp_2);
        _item.setUPDATED_DATE(_tmpUPDATED_DATE);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSTORE_ID;
        _tmpSTORE_ID = _cursor.getString(_cursorIndexOfSTOREID);
        _item.setSTORE_ID(_tmpSTORE_ID);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfALLOCATEDPINCODE);
        final List<String> _tmpALLOCATED_PINCODE;
        // toOptionValuesList parses JSON array text into a List<String>, for example the text
        // ["x","y"] into two elements, and returns null when the cursor yields null.
        _tmpALLOCATED_PINCODE = __dataConverter.toOptionValuesList(_tmp_3);
        _item.setALLOCATED_PINCODE(_tmpALLOCATED_PINCODE);
        final int _tmpCATEGORY_TYPE;
        // CATEGORY_TYPE comes from the store_category side of the join here, not from the category
        // table.
        _tmpCATEGORY_TYPE = _cursor.getInt(_cursorIndexOfCATEGORYTYPE);
        _item.setCATEGORY_TYPE(_tmpCATEGORY_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

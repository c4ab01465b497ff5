/*
 * Stores SelectedProduct rows in the selected_product SQLite table through Room, and reads them
 * back. The constructor builds one insert, one delete and one update adapter plus a shared
 * delete-all statement, all tied to the same database handle. Each write method wraps its
 * statement in its own transaction, so a failure part way leaves the table as it was. Reads walk a
 * cursor and rebuild each object column by column, using the same three converters the writes use
 * to turn lists and dates into storable text and numbers. getSubcategory reads only two columns
 * and returns one entry per subcategory id within a category.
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

import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.store.model.SelectedProduct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements SelectProductDao on the Room database passed to the constructor, which every adapter,
 * statement and query in the class shares.
 */
@SuppressWarnings("unchecked")
public final class SelectProductDao_Impl implements SelectProductDao {
  /**
   * Every method runs its SQL through this handle and opens and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the code that binds all 37 columns of one
   * SelectedProduct.
   */
  private final EntityInsertionAdapter<SelectedProduct> __insertionAdapterOfSelectedProduct;

  /**
   * A single instance shared by both bind methods and getAllProduct, so text written by
   * fromOptionValuesList is always read back by toOptionValuesList on the same object.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Deletes by the Id column alone; no other field of the passed object takes part.
   */
  private final EntityDeletionOrUpdateAdapter<SelectedProduct> __deletionAdapterOfSelectedProduct;

  /**
   * Rewrites every column of the row whose Id matches the object's Id.
   */
  private final EntityDeletionOrUpdateAdapter<SelectedProduct> __updateAdapterOfSelectedProduct;

  /**
   * A reusable compiled statement that empties the table; deleteAllData must acquire it and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Builds all statement holders up front; none of them touches the database until a DAO method
   * runs.
   */
  public SelectProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL and the bind order must agree: placeholder n takes the nth column named in
    // createQuery, so a new field needs a column name, a question mark and a bind call all at the
    // same position.
    this.__insertionAdapterOfSelectedProduct = new EntityInsertionAdapter<SelectedProduct>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key, such as the Id the delete and
        // update statements match on, is removed and the new one written, so inserting an existing
        // product overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `selected_product` (`Id`,`PRODUCT_NAME`,`QTY_TYPE_LIST`,`PRICE_LIST`,`WEIGHTAGE_LIST`,`isVeg`,`CREATED_DATE`,`UPDATED_DATE`,`PRODUCT_ID_SEARCH`,`SEARCH_KEYWORDS`,`PRICE_DATE`,`PRICE`,`COST_PRICE`,`TAMIL_PRODUCT_NAME`,`PRODUCT_DESC`,`PRODUCT_IMG`,`CATEGORY_ID`,`PRODUCT_ID`,`STORE_ID`,`PRICE_TYPE`,`FROM_PRICE`,`TO_PRICE`,`ISAdded`,`DISPLAY_PRIORITY`,`PRODUCT_CODE`,`UNIT_TYPE`,`QTY_TYPE`,`PRODUCT_TYPE`,`AVAILABLE_QTY`,`STATUS`,`SUB_CATEGORY_ID`,`SUB_CATEGORY`,`StoreTopicName`,`MRP_PRICE`,`MRP_PRICE_LIST`,`isStockAvailable`,`DISP_QTY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedProduct value) {
        // Each nullable value is checked first because a null has to be written with bindNull;
        // bindString is only reached with a real value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPRODUCT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPRODUCT_NAME());
        }
        // The three option-value lists (QTY_TYPE_LIST here, PRODUCT_ID_SEARCH and SEARCH_KEYWORDS
        // below) go through the DataConverter instance; whatever it returns, including null, is
        // what gets stored.
        final String _tmp = __dataConverter.fromOptionValuesList(value.getQTY_TYPE_LIST());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The three Double lists (PRICE_LIST, WEIGHTAGE_LIST and later MRP_PRICE_LIST) are turned
        // into text by the static DoubleListConverter and read back with stringToSomeObjectList.
        final String _tmp_1 = DoubleListConverter.someObjectListToString(value.getPRICE_LIST());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = DoubleListConverter.someObjectListToString(value.getWEIGHTAGE_LIST());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; getAllProduct
        // treats any nonzero value as true.
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // Dates are stored as a Long from DateConverter.toTimestamp; a null result becomes SQL
        // NULL, which getAllProduct keeps as null instead of turning it into 0.
        final Long _tmp_4 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Long _tmp_5 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        final String _tmp_6 = __dataConverter.fromOptionValuesList(value.getPRODUCT_ID_SEARCH());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __dataConverter.fromOptionValuesList(value.getSEARCH_KEYWORDS());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final Long _tmp_8 = DateConverter.toTimestamp(value.getPRICE_DATE());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_8);
        }
        // bindDouble takes a primitive double, so the boxed Double is tested for null first;
        // passing a null here would fail on unboxing.
        if (value.getPRICE() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPRICE());
        }
        if (value.getCOST_PRICE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCOST_PRICE());
        }
        if (value.getTAMIL_PRODUCT_NAME() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTAMIL_PRODUCT_NAME());
        }
        if (value.getPRODUCT_DESC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPRODUCT_DESC());
        }
        if (value.getPRODUCT_IMG() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPRODUCT_IMG());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCATEGORY_ID());
        }
        if (value.getPRODUCT_ID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPRODUCT_ID());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSTORE_ID());
        }
        // The int-valued fields (PRICE_TYPE, DISPLAY_PRIORITY, UNIT_TYPE, QTY_TYPE, PRODUCT_TYPE,
        // AVAILABLE_QTY, STATUS, DISP_QTY) are bound straight as longs with no null branch, so
        // these columns are never written as NULL.
        stmt.bindLong(20, value.getPRICE_TYPE());
        if (value.getFROM_PRICE() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getFROM_PRICE());
        }
        if (value.getTO_PRICE() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getTO_PRICE());
        }
        if (value.getISAdded() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getISAdded());
        }
        stmt.bindLong(24, value.getDISPLAY_PRIORITY());
        if (value.getPRODUCT_CODE() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPRODUCT_CODE());
        }
        stmt.bindLong(26, value.getUNIT_TYPE());
        stmt.bindLong(27, value.getQTY_TYPE());
        stmt.bindLong(28, value.getPRODUCT_TYPE());
        stmt.bindLong(29, value.getAVAILABLE_QTY());
        stmt.bindLong(30, value.getSTATUS());
        if (value.getSUB_CATEGORY_ID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSUB_CATEGORY_ID());
        }
        if (value.getSUB_CATEGORY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSUB_CATEGORY());
        }
        if (value.getStoreTopicName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStoreTopicName());
        }
        if (value.getMRP_PRICE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getMRP_PRICE());
        }
        final String _tmp_9 = DoubleListConverter.someObjectListToString(value.getMRP_PRICE_LIST());
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_9);
        }
        // Same 1/0 encoding as isVeg; read back with the nonzero test.
        final int _tmp_10 = value.isStockAvailable() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        // Index 37 is the last placeholder and matches the 37 columns listed in the insert SQL; a
        // count mismatch would leave a value unbound or throw on an index out of range.
        stmt.bindLong(37, value.getDISP_QTY());
      }
    };
    // Only the Id is bound, so two objects with the same Id delete the same row whatever their
    // other fields hold.
    this.__deletionAdapterOfSelectedProduct = new EntityDeletionOrUpdateAdapter<SelectedProduct>(__db) {
      @Override
      public String createQuery() {
        // A missing Id deletes nothing and raises no error; a null Id binds NULL, and since NULL =
        // NULL is never true in SQL, it also matches no row.
        return "DELETE FROM `selected_product` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedProduct value) {
        // Binds the Id into the only placeholder, the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds the same 37 values in the same order as the insert adapter, plus one more for the
    // WHERE clause.
    this.__updateAdapterOfSelectedProduct = new EntityDeletionOrUpdateAdapter<SelectedProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop the statement with an exception; update then ends
        // its transaction without marking it successful, so nothing is changed. An Id with no
        // matching row updates nothing and does not insert.
        return "UPDATE OR ABORT `selected_product` SET `Id` = ?,`PRODUCT_NAME` = ?,`QTY_TYPE_LIST` = ?,`PRICE_LIST` = ?,`WEIGHTAGE_LIST` = ?,`isVeg` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`PRODUCT_ID_SEARCH` = ?,`SEARCH_KEYWORDS` = ?,`PRICE_DATE` = ?,`PRICE` = ?,`COST_PRICE` = ?,`TAMIL_PRODUCT_NAME` = ?,`PRODUCT_DESC` = ?,`PRODUCT_IMG` = ?,`CATEGORY_ID` = ?,`PRODUCT_ID` = ?,`STORE_ID` = ?,`PRICE_TYPE` = ?,`FROM_PRICE` = ?,`TO_PRICE` = ?,`ISAdded` = ?,`DISPLAY_PRIORITY` = ?,`PRODUCT_CODE` = ?,`UNIT_TYPE` = ?,`QTY_TYPE` = ?,`PRODUCT_TYPE` = ?,`AVAILABLE_QTY` = ?,`STATUS` = ?,`SUB_CATEGORY_ID` = ?,`SUB_CATEGORY` = ?,`StoreTopicName` = ?,`MRP_PRICE` = ?,`MRP_PRICE_LIST` = ?,`isStockAvailable` = ?,`DISP_QTY` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedProduct value) {
        // The Id fills both placeholder 1 in SET and placeholder 38 in WHERE, so the row is found
        // by its Id and the Id is set to the same value; this statement cannot change a row's Id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPRODUCT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPRODUCT_NAME());
        }
        final String _tmp = __dataConverter.fromOptionValuesList(value.getQTY_TYPE_LIST());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = DoubleListConverter.someObjectListToString(value.getPRICE_LIST());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = DoubleListConverter.someObjectListToString(value.getWEIGHTAGE_LIST());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final Long _tmp_4 = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Long _tmp_5 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        final String _tmp_6 = __dataConverter.fromOptionValuesList(value.getPRODUCT_ID_SEARCH());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __dataConverter.fromOptionValuesList(value.getSEARCH_KEYWORDS());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final Long _tmp_8 = DateConverter.toTimestamp(value.getPRICE_DATE());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_8);
        }
        if (value.getPRICE() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPRICE());
        }
        if (value.getCOST_PRICE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCOST_PRICE());
        }
        if (value.getTAMIL_PRODUCT_NAME() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTAMIL_PRODUCT_NAME());
        }
        if (value.getPRODUCT_DESC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPRODUCT_DESC());
        }
        if (value.getPRODUCT_IMG() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPRODUCT_IMG());
        }
        if (value.getCATEGORY_ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCATEGORY_ID());
        }
        if (value.getPRODUCT_ID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPRODUCT_ID());
        }
        if (value.getSTORE_ID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSTORE_ID());
        }
        stmt.bindLong(20, value.getPRICE_TYPE());
        if (value.getFROM_PRICE() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getFROM_PRICE());
        }
        if (value.getTO_PRICE() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getTO_PRICE());
        }
        if (value.getISAdded() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getISAdded());
        }
        stmt.bindLong(24, value.getDISPLAY_PRIORITY());
        if (value.getPRODUCT_CODE() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPRODUCT_CODE());
        }
        stmt.bindLong(26, value.getUNIT_TYPE());
        stmt.bindLong(27, value.getQTY_TYPE());
        stmt.bindLong(28, value.getPRODUCT_TYPE());
        stmt.bindLong(29, value.getAVAILABLE_QTY());
        stmt.bindLong(30, value.getSTATUS());
        if (value.getSUB_CATEGORY_ID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSUB_CATEGORY_ID());
        }
        if (value.getSUB_CATEGORY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSUB_CATEGORY());
        }
        if (value.getStoreTopicName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStoreTopicName());
        }
        if (value.getMRP_PRICE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getMRP_PRICE());
        }
        final String _tmp_9 = DoubleListConverter.someObjectListToString(value.getMRP_PRICE_LIST());
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_9);
        }
        final int _tmp_10 = value.isStockAvailable() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        stmt.bindLong(37, value.getDISP_QTY());
        // Placeholder 38 is the WHERE `Id` = ? value: 37 SET values plus this one make 38 in all.
        if (value.getId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getId());
        }
      }
    };
    // Created once and reused; the SQL has no placeholders, so nothing has to be bound before it
    // runs.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selected_product";
        return _query;
      }
    };
  }

  /**
   * Writes every element of the list in one transaction: either all rows are stored or, if any
   * insert throws, none are. An empty list runs an empty transaction and changes nothing.
   */
  @Override
  public void insert(List<SelectedProduct> obj) {
    // Room check that guards against running this blocking call inside a suspending (coroutine)
    // transaction, where it would run outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedProduct.insert(obj);
      // Marking success must come after the last write; endTransaction commits only when this was
      // reached, and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception escapes, so the transaction is always closed; the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Removes the single row whose Id equals obj's Id, inside its own transaction.
   */
  @Override
  public void delete(SelectedProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; the number of rows it affects is not returned
      // to the caller.
      __deletionAdapterOfSelectedProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has obj's Id with all of obj's current values, inside its own
   * transaction.
   */
  @Override
  public void update(SelectedProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj and runs the UPDATE; zero matching rows is not treated as an error.
      __updateAdapterOfSelectedProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of selected_product in one transaction, using the shared statement.
   */
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and returned in the finally block, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is free for the next caller only once
      // this call has fully finished with it.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Reads the whole table into a new list, one SelectedProduct per row, in whatever order SQLite
   * returns them; an empty table gives an empty list, never null.
   */
  @Override
  public List<SelectedProduct> getAllProduct() {
    final String _sql = "Select * FROM selected_product";
    // Takes a query object with zero arguments from Room's pool; it must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with no cancellation signal; the try block that follows owns the cursor
    // from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their physical order in the table does not matter; a column
      // missing from the result makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPRODUCTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_NAME");
      final int _cursorIndexOfQTYTYPELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "QTY_TYPE_LIST");
      final int _cursorIndexOfPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_LIST");
      final int _cursorIndexOfWEIGHTAGELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHTAGE_LIST");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "isVeg");
      final int _cursorIndexOfCREATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfPRODUCTIDSEARCH = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID_SEARCH");
      final int _cursorIndexOfSEARCHKEYWORDS = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_KEYWORDS");
      final int _cursorIndexOfPRICEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_DATE");
      final int _cursorIndexOfPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE");
      final int _cursorIndexOfCOSTPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "COST_PRICE");
      final int _cursorIndexOfTAMILPRODUCTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TAMIL_PRODUCT_NAME");
      final int _cursorIndexOfPRODUCTDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_DESC");
      final int _cursorIndexOfPRODUCTIMG = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_IMG");
      final int _cursorIndexOfCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
      final int _cursorIndexOfPRODUCTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
      final int _cursorIndexOfSTOREID = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_ID");
      final int _cursorIndexOfPRICETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_TYPE");
      final int _cursorIndexOfFROMPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PRICE");
      final int _cursorIndexOfTOPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PRICE");
      final int _cursorIndexOfISAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ISAdded");
      final int _cursorIndexOfDISPLAYPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_PRIORITY");
      final int _cursorIndexOfPRODUCTCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_CODE");
      final int _cursorIndexOfUNITTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_TYPE");
      final int _cursorIndexOfQTYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "QTY_TYPE");
      final int _cursorIndexOfPRODUCTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_TYPE");
      final int _cursorIndexOfAVAILABLEQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "AVAILABLE_QTY");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
      final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
      final int _cursorIndexOfStoreTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreTopicName");
      final int _cursorIndexOfMRPPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE");
      final int _cursorIndexOfMRPPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE_LIST");
      final int _cursorIndexOfIsStockAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockAvailable");
      final int _cursorIndexOfDISPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_QTY");
      // The cursor's row count is the initial capacity, so filling the list needs no growth.
      final List<SelectedProduct> _result = new ArrayList<SelectedProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectedProduct _item;
        _item = new SelectedProduct();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
        // Text from the column is turned back into the option-value list by the same DataConverter
        // that wrote it.
        _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
        final List<Double> _tmpPRICE_LIST;
        _tmpPRICE_LIST = DoubleListConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfPRICELIST));
        _item.setPRICE_LIST(_tmpPRICE_LIST);
        final List<Double> _tmpWEIGHTAGE_LIST;
        _tmpWEIGHTAGE_LIST = DoubleListConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfWEIGHTAGELIST));
        _item.setWEIGHTAGE_LIST(_tmpWEIGHTAGE_LIST);
        final boolean _tmpIsVeg;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVeg);
        // Stored 1/0 becomes a boolean: any nonzero value, for example 2, reads as true, and 0
        // reads as false.
        _tmpIsVeg = _tmp_1 != 0;
        _item.setVeg(_tmpIsVeg);
        final Date _tmpCREATED_DATE;
        final Long _tmp_2;
        // getLong cannot report NULL, so the column is checked first; a NULL date reaches
        // DateConverter.toDate as a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _tmpCREATED_DATE = DateConverter.toDate(_tmp_2);
        _item.setCREATED_DATE(_tmpCREATED_DATE);
        final Date _tmpUPDATED_DATE;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _tmpUPDATED_DATE = DateConverter.toDate(_tmp_3);
        _item.setUPDATED_DATE(_tmpUPDATED_DATE);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
        _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
        _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_5));
        final Date _tmpPRICE_DATE;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPRICEDATE);
        }
        _tmpPRICE_DATE = DateConverter.toDate(_tmp_6);
        _item.setPRICE_DATE(_tmpPRICE_DATE);
        final Double _tmpPRICE;
        // Same NULL test for each Double column (PRICE, COST_PRICE, FROM_PRICE, TO_PRICE,
        // MRP_PRICE), so a missing price stays null rather than becoming 0.0.
        if (_cursor.isNull(_cursorIndexOfPRICE)) {
          _tmpPRICE = null;
        } else {
          _tmpPRICE = _cursor.getDouble(_cursorIndexOfPRICE);
        }
        _item.setPRICE(_tmpPRICE);
        final Double _tmpCOST_PRICE;
        if (_cursor.isNull(_cursorIndexOfCOSTPRICE)) {
          _tmpCOST_PRICE = null;
        } else {
          _tmpCOST_PRICE = _cursor.getDouble(_cursorIndexOfCOSTPRICE);
        }
        _item.setCOST_PRICE(_tmpCOST_PRICE);
        final String _tmpTAMIL_PRODUCT_NAME;
        _tmpTAMIL_PRODUCT_NAME = _cursor.getString(_cursorIndexOfTAMILPRODUCTNAME);
        _item.setTAMIL_PRODUCT_NAME(_tmpTAMIL_PRODUCT_NAME);
        final String _tmpPRODUCT_DESC;
        _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
        _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
        final String _tmpPRODUCT_IMG;
        _tmpPRODUCT_IMG = _cursor.getString(_cursorIndexOfPRODUCTIMG);
        _item.setPRODUCT_IMG(_tmpPRODUCT_IMG);
        final String _tmpCATEGORY_ID;
        _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
        _item.setCATEGORY_ID(_tmpCATEGORY_ID);
        final String _tmpPRODUCT_ID;
        _tmpPRODUCT_ID = _cursor.getString(_cursorIndexOfPRODUCTID);
        _item.setPRODUCT_ID(_tmpPRODUCT_ID);
        final String _tmpSTORE_ID;
        _tmpSTORE_ID = _cursor.getString(_cursorIndexOfSTOREID);
        _item.setSTORE_ID(_tmpSTORE_ID);
        final int _tmpPRICE_TYPE;
        // The int columns are read with getInt and no NULL test, which matches the writers never
        // storing NULL in them.
        _tmpPRICE_TYPE = _cursor.getInt(_cursorIndexOfPRICETYPE);
        _item.setPRICE_TYPE(_tmpPRICE_TYPE);
        final Double _tmpFROM_PRICE;
        if (_cursor.isNull(_cursorIndexOfFROMPRICE)) {
          _tmpFROM_PRICE = null;
        } else {
          _tmpFROM_PRICE = _cursor.getDouble(_cursorIndexOfFROMPRICE);
        }
        _item.setFROM_PRICE(_tmpFROM_PRICE);
        final Double _tmpTO_PRICE;
        if (_cursor.isNull(_cursorIndexOfTOPRICE)) {
          _tmpTO_PRICE = null;
        } else {
          _tmpTO_PRICE = _cursor.getDouble(_cursorIndexOfTOPRICE);
        }
        _item.setTO_PRICE(_tmpTO_PRICE);
        final String _tmpISAdded;
        _tmpISAdded = _cursor.getString(_cursorIndexOfISAdded);
        _item.setISAdded(_tmpISAdded);
        final int _tmpDISPLAY_PRIORITY;
        _tmpDISPLAY_PRIORITY = _cursor.getInt(_cursorIndexOfDISPLAYPRIORITY);
        _item.setDISPLAY_PRIORITY(_tmpDISPLAY_PRIORITY);
        final String _tmpPRODUCT_CODE;
        _tmpPRODUCT_CODE = _cursor.getString(_cursorIndexOfPRODUCTCODE);
        _item.setPRODUCT_CODE(_tmpPRODUCT_CODE);
        final int _tmpUNIT_TYPE;
        _tmpUNIT_TYPE = _cursor.getInt(_cursorIndexOfUNITTYPE);
        _item.setUNIT_TYPE(_tmpUNIT_TYPE);
        final int _tmpQTY_TYPE;
        _tmpQTY_TYPE = _cursor.getInt(_cursorIndexOfQTYTYPE);
        _item.setQTY_TYPE(_tmpQTY_TYPE);
        final int _tmpPRODUCT_TYPE;
        _tmpPRODUCT_TYPE = _cursor.getInt(_cursorIndexOfPRODUCTTYPE);
        _item.setPRODUCT_TYPE(_tmpPRODUCT_TYPE);
        final int _tmpAVAILABLE_QTY;
        _tmpAVAILABLE_QTY = _cursor.getInt(_cursorIndexOfAVAILABLEQTY);
        _item.setAVAILABLE_QTY(_tmpAVAILABLE_QTY);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final String _tmpSUB_CATEGORY_ID;
        _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
        _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
        final String _tmpSUB_CATEGORY;
        _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
        _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
        final String _tmpStoreTopicName;
        _tmpStoreTopicName = _cursor.getString(_cursorIndexOfStoreTopicName);
        _item.setStoreTopicName(_tmpStoreTopicName);
        final Double _tmpMRP_PRICE;
        if (_cursor.isNull(_cursorIndexOfMRPPRICE)) {
          _tmpMRP_PRICE = null;
        } else {
          _tmpMRP_PRICE = _cursor.getDouble(_cursorIndexOfMRPPRICE);
        }
        _item.setMRP_PRICE(_tmpMRP_PRICE);
        final List<Double> _tmpMRP_PRICE_LIST;
        // MRP_PRICE_LIST is read with the same static converter pair used for PRICE_LIST and
        // WEIGHTAGE_LIST.
        _tmpMRP_PRICE_LIST = DoubleListConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfMRPPRICELIST));
        _item.setMRP_PRICE_LIST(_tmpMRP_PRICE_LIST);
        final boolean _tmpIsStockAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
        // Same nonzero test as isVeg.
        _tmpIsStockAvailable = _tmp_7 != 0;
        _item.setStockAvailable(_tmpIsStockAvailable);
        final int _tmpDISP_QTY;
        _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
        _item.setDISP_QTY(_tmpDISP_QTY);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including when a column
      // lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the subcategories that have products in the given category, one entry per distinct
   * SUB_CATEGORY_ID; an unknown or null id gives an empty list.
   */
  @Override
  public List<FilterSubCategory> getSubcategory(String id) {
    // GROUP BY collapses rows with the same SUB_CATEGORY_ID. For example, rows (A, 1, Fruit), (A,
    // 1, Fruit), (A, 2, Veg) with id A give two entries, 1 and 2. SUB_CATEGORY is not grouped, so
    // if rows sharing an id hold different names, SQLite returns the name from one of those rows.
    final String _sql = "Select SUB_CATEGORY_ID,SUB_CATEGORY FROM selected_product where CATEGORY_ID=? group by SUB_CATEGORY_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; CATEGORY_ID = NULL is never true in SQL, so no rows match and
    // the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
      final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
      // Only the two selected columns are mapped; the other fields of each FilterSubCategory keep
      // whatever the new object starts with.
      final List<FilterSubCategory> _result = new ArrayList<FilterSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterSubCategory _item;
        _item = new FilterSubCategory();
        final String _tmpSUB_CATEGORY_ID;
        _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
        _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
        final String _tmpSUB_CATEGORY;
        _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
        _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query returned on every exit, as in getAllProduct.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores StoreProduct objects in the store_product table and rebuilds them from it, and lists the
 * distinct subcategories found there, all through Room. The constructor builds one reusable
 * statement object per write (insert, delete, update and wipe), and the public methods run those
 * statements inside a transaction so a failure rolls back. Reads run a SELECT, look up each
 * column's index by name, then copy every row into a new object field by field. List and date
 * fields pass through DataConverter, DoubleListConverter and DateConverter on both the write and
 * the read side, so a stored value reads back only if each converter pair round-trips.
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
import com.dordatra.admin.store.model.StoreProduct;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreProductDao_Impl implements StoreProductDao {
  // Database that every adapter, shared statement and query in this class runs against; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds all 36 columns of a StoreProduct for INSERT OR REPLACE. If a new row conflicts with an
  // existing row on a unique or primary-key constraint, the old row is replaced rather than the
  // insert failing.
  private final EntityInsertionAdapter<StoreProduct> __insertionAdapterOfStoreProduct;

  // The only DataConverter instance here, used through instance methods for QTY_TYPE_LIST,
  // PRODUCT_ID_SEARCH and SEARCH_KEYWORDS. DoubleListConverter and DateConverter are called
  // statically instead.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes a single row chosen only by the entity's Id. No other field of the passed object is
  // read.
  private final EntityDeletionOrUpdateAdapter<StoreProduct> __deletionAdapterOfStoreProduct;

  // Rewrites every column of the row whose Id equals the entity's Id, using 37 bound arguments.
  private final EntityDeletionOrUpdateAdapter<StoreProduct> __updateAdapterOfStoreProduct;

  // Statement for wiping the table, borrowed and returned on each deleteAllData call so the same
  // compiled SQL is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Only builds the statement objects. No SQL runs until one of the DAO methods is called.
  public StoreProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles the SQL from createQuery when the statement is first needed and then reuses
    // it. bind is called once for each entity written.
    this.__insertionAdapterOfStoreProduct = new EntityInsertionAdapter<StoreProduct>(__db) {
      @Override
      public String createQuery() {
        // The 36 question marks line up one-to-one with the column list, and bind must fill
        // indexes 1 to 36 in the same order. Adding or moving a column means changing both places
        // together.
        return "INSERT OR REPLACE INTO `store_product` (`Id`,`PRODUCT_NAME`,`QTY_TYPE_LIST`,`PRICE_LIST`,`WEIGHTAGE_LIST`,`isVeg`,`CREATED_DATE`,`UPDATED_DATE`,`PRODUCT_ID_SEARCH`,`SEARCH_KEYWORDS`,`PRICE_DATE`,`PRICE`,`COST_PRICE`,`TAMIL_PRODUCT_NAME`,`PRODUCT_DESC`,`PRODUCT_IMG`,`CATEGORY_ID`,`PRODUCT_ID`,`STORE_ID`,`PRICE_TYPE`,`FROM_PRICE`,`TO_PRICE`,`DISPLAY_PRIORITY`,`PRODUCT_CODE`,`UNIT_TYPE`,`QTY_TYPE`,`PRODUCT_TYPE`,`AVAILABLE_QTY`,`STATUS`,`SUB_CATEGORY_ID`,`SUB_CATEGORY`,`StoreTopicName`,`MRP_PRICE`,`MRP_PRICE_LIST`,`isStockAvailable`,`DISP_QTY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreProduct value) {
        // Each nullable value is checked before binding because Android's SQLite statements reject
        // a null passed to bindString. A null Id is stored as SQL NULL.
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
        // The list is turned into one string by DataConverter. If the converter returns null, the
        // column becomes NULL rather than an empty string.
        final String _tmp = __dataConverter.fromOptionValuesList(value.getQTY_TYPE_LIST());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Double lists go through the static DoubleListConverter, which differs from the converter
        // used for QTY_TYPE_LIST. The read side must use its stringToSomeObjectList counterpart.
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
        // The boolean is stored as an integer: true is written as 1 and false as 0. The readers
        // turn any non-zero value back into true.
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // The Date is stored as a long from DateConverter.toTimestamp, which returns a boxed Long.
        // A null result is stored as NULL, so a missing date stays distinguishable from timestamp
        // 0.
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
        // PRODUCT_ID_SEARCH and, below, SEARCH_KEYWORDS use the same DataConverter encoding as
        // QTY_TYPE_LIST.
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
        // getPRICE yields a boxed Double, so it is tested for null before being unboxed into
        // bindDouble. Without the test, a null price would throw a NullPointerException.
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
        // PRICE_TYPE, and the other plain int fields below it, are bound directly and can never be
        // stored as NULL.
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
        stmt.bindLong(23, value.getDISPLAY_PRIORITY());
        if (value.getPRODUCT_CODE() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPRODUCT_CODE());
        }
        stmt.bindLong(25, value.getUNIT_TYPE());
        stmt.bindLong(26, value.getQTY_TYPE());
        stmt.bindLong(27, value.getPRODUCT_TYPE());
        stmt.bindLong(28, value.getAVAILABLE_QTY());
        stmt.bindLong(29, value.getSTATUS());
        if (value.getSUB_CATEGORY_ID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSUB_CATEGORY_ID());
        }
        if (value.getSUB_CATEGORY() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSUB_CATEGORY());
        }
        if (value.getStoreTopicName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStoreTopicName());
        }
        if (value.getMRP_PRICE() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getMRP_PRICE());
        }
        // MRP_PRICE_LIST shares the double-list encoding used for PRICE_LIST and WEIGHTAGE_LIST.
        final String _tmp_9 = DoubleListConverter.someObjectListToString(value.getMRP_PRICE_LIST());
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_9);
        }
        final int _tmp_10 = value.isStockAvailable() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
        // Index 36 is the last placeholder. One more bind here would fail because the statement
        // has no 37th argument.
        stmt.bindLong(36, value.getDISP_QTY());
      }
    };
    // Uses the same binding pattern as the insert adapter but fills only the single WHERE
    // argument.
    this.__deletionAdapterOfStoreProduct = new EntityDeletionOrUpdateAdapter<StoreProduct>(__db) {
      @Override
      public String createQuery() {
        // When Id is bound as NULL, the test Id = NULL is never true in SQL, so deleting an entity
        // with a null Id removes nothing and does not fail.
        return "DELETE FROM `store_product` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict fail this statement instead of replacing another
    // row. This differs from the insert adapter's REPLACE.
    this.__updateAdapterOfStoreProduct = new EntityDeletionOrUpdateAdapter<StoreProduct>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 36 set the columns in the same order as the insert, and placeholder 37
        // is the Id in the WHERE clause. Id is also rewritten to the value it is matched on, so
        // the row keeps its key.
        return "UPDATE OR ABORT `store_product` SET `Id` = ?,`PRODUCT_NAME` = ?,`QTY_TYPE_LIST` = ?,`PRICE_LIST` = ?,`WEIGHTAGE_LIST` = ?,`isVeg` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`PRODUCT_ID_SEARCH` = ?,`SEARCH_KEYWORDS` = ?,`PRICE_DATE` = ?,`PRICE` = ?,`COST_PRICE` = ?,`TAMIL_PRODUCT_NAME` = ?,`PRODUCT_DESC` = ?,`PRODUCT_IMG` = ?,`CATEGORY_ID` = ?,`PRODUCT_ID` = ?,`STORE_ID` = ?,`PRICE_TYPE` = ?,`FROM_PRICE` = ?,`TO_PRICE` = ?,`DISPLAY_PRIORITY` = ?,`PRODUCT_CODE` = ?,`UNIT_TYPE` = ?,`QTY_TYPE` = ?,`PRODUCT_TYPE` = ?,`AVAILABLE_QTY` = ?,`STATUS` = ?,`SUB_CATEGORY_ID` = ?,`SUB_CATEGORY` = ?,`StoreTopicName` = ?,`MRP_PRICE` = ?,`MRP_PRICE_LIST` = ?,`isStockAvailable` = ?,`DISP_QTY` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreProduct value) {
        // Indexes 1 to 36 must match the insert binder exactly. A change to one binder without the
        // other would store fields in the wrong columns on update.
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
        // Stored as 1 or 0, the same encoding the insert binder uses.
        final int _tmp_3 = value.isVeg() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // The same null-preserving timestamp conversion as the insert, so updating a product with
        // no date writes NULL.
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
        // Boxed prices are checked for null before unboxing, as in the insert.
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
        // The int fields are bound without null checks, so an update always overwrites them. A
        // default 0 in the object replaces whatever was stored.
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
        stmt.bindLong(23, value.getDISPLAY_PRIORITY());
        if (value.getPRODUCT_CODE() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPRODUCT_CODE());
        }
        stmt.bindLong(25, value.getUNIT_TYPE());
        stmt.bindLong(26, value.getQTY_TYPE());
        stmt.bindLong(27, value.getPRODUCT_TYPE());
        stmt.bindLong(28, value.getAVAILABLE_QTY());
        stmt.bindLong(29, value.getSTATUS());
        if (value.getSUB_CATEGORY_ID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSUB_CATEGORY_ID());
        }
        if (value.getSUB_CATEGORY() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSUB_CATEGORY());
        }
        if (value.getStoreTopicName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStoreTopicName());
        }
        if (value.getMRP_PRICE() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getMRP_PRICE());
        }
        final String _tmp_9 = DoubleListConverter.someObjectListToString(value.getMRP_PRICE_LIST());
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_9);
        }
        final int _tmp_10 = value.isStockAvailable() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
        stmt.bindLong(36, value.getDISP_QTY());
        // The 37th argument feeds the WHERE clause. A null Id matches no row, so the update
        // silently changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getId());
        }
      }
    };
    // Its SQL takes no arguments, so callers only need to acquire and execute it.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of store_product is removed.
        final String _query = "DELETE FROM store_product";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row throws while binding or inserting,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call. An
  // empty list commits nothing.
  @Override
  public void insert(List<StoreProduct> mStoreProduct) {
    // Throws if this blocking call is made from inside a Room suspending transaction. Each public
    // method here makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once for each element, reusing the one compiled statement.
      __insertionAdapterOfStoreProduct.insert(mStoreProduct);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when the transaction was marked successful. Otherwise, such as after an
      // exception, it rolls back.
      __db.endTransaction();
    }
  }

  // Removes the row whose Id matches the argument. Nothing is returned, so a miss, such as an
  // unknown or null Id, goes unnoticed.
  @Override
  public void delete(StoreProduct mStoreProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's Id and executes the delete within the transaction opened above.
      __deletionAdapterOfStoreProduct.handle(mStoreProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every stored column of the row matching the entity's Id. Nothing is returned, so an
  // update that matches no row passes silently.
  @Override
  public void update(StoreProduct mStoreProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoreProduct.handle(mStoreProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is borrowed before the transaction
  // begins.
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement if it is free, so repeated calls do not
    // recompile the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the statement returns to the shared slot
      // even when the delete throws.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Returns every stored product as new objects. The query has no ORDER BY, so the order of the
  // list is not defined by this code. An empty table gives an empty list, never null.
  @Override
  public List<StoreProduct> getAllProducts() {
    final String _sql = "Select * FROM store_product";
    // The 0 declares that the pooled query object needs no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false leaves the cursor as the database returns it, with no copying, and the null means
    // no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once before the loop. If the table lacks any listed
      // column, this throws immediately instead of returning partly filled objects.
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
      // The list is sized to the row count up front, so adding rows does not force it to grow.
      final List<StoreProduct> _result = new ArrayList<StoreProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreProduct _item;
        _item = new StoreProduct();
        final String _tmpId;
        // getString returns null for a NULL column, so nullable string fields round-trip as null
        // without extra checks.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
        // The stored string is decoded back into a list by the same DataConverter used when
        // writing. What a NULL column becomes depends on toOptionValuesList.
        _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
        final String _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
        _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
        _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
        final int _tmp_3;
        // For example, a stored 1 becomes true and 0 becomes false. A NULL column reads as 0
        // through getInt and therefore also becomes false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _item.setVeg(_tmp_3 != 0);
        final Long _tmp_4;
        // The explicit isNull check is needed because getLong on NULL would give 0. DateConverter
        // would then receive 0 instead of null and could not tell a missing date from timestamp 0.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _item.setCREATED_DATE(DateConverter.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _item.setUPDATED_DATE(DateConverter.toDate(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
        _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
        _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
        }
        _item.setPRICE_DATE(DateConverter.toDate(_tmp_8));
        final Double _tmpPRICE;
        // Boxed Double fields are also read through isNull so that a NULL price comes back as null
        // rather than 0.0.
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
        // Plain int fields are read with getInt and no null check, so a NULL stored in these
        // columns becomes 0.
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
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMRPPRICELIST);
        // The double list is decoded with the static counterpart of the converter used when
        // writing.
        _item.setMRP_PRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_9));
        final boolean _tmpIsStockAvailable;
        final int _tmp_10;
        // Decoded the same way as isVeg: any non-zero integer means in stock.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
        _tmpIsStockAvailable = _tmp_10 != 0;
        _item.setStockAvailable(_tmpIsStockAvailable);
        final int _tmpDISP_QTY;
        _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
        _item.setDISP_QTY(_tmpDISP_QTY);
        // A new object is built for each row, so later edits to returned items do not affect the
        // cursor or each other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or converter throws, so the cursor is closed and the pooled
      // query released in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the products whose CATEGORY_ID equals the argument. If mCategoryId is null it is bound
  // as NULL, and because CATEGORY_ID = NULL is never true, the result is an empty list rather than
  // the products with no category.
  @Override
  public List<StoreProduct> getAllProductByCategory(String mCategoryId) {
    final String _sql = "Select * FROM store_product where CATEGORY_ID=?";
    // The 1 reserves one argument slot, which is filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Row mapping from here on repeats getAllProducts column for column. A change to the table or
    // to one mapping must be made in both readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<StoreProduct> _result = new ArrayList<StoreProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreProduct _item;
        _item = new StoreProduct();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
        _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
        // Decodes PRICE_LIST with the same converter pair as the writers.
        final String _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
        _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
        _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _item.setVeg(_tmp_3 != 0);
        final Long _tmp_4;
        // Uses the same isNull guard as the full read, so a missing created date stays null.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _item.setCREATED_DATE(DateConverter.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _item.setUPDATED_DATE(DateConverter.toDate(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
        _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
        _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
        }
        _item.setPRICE_DATE(DateConverter.toDate(_tmp_8));
        final Double _tmpPRICE;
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
        // A NULL here reads as 0, as in getAllProducts.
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
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMRPPRICELIST);
        _item.setMRP_PRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_9));
        final boolean _tmpIsStockAvailable;
        final int _tmp_10;
        // Any non-zero value stored by the writers, normally 1, becomes true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
        _tmpIsStockAvailable = _tmp_10 != 0;
        _item.setStockAvailable(_tmpIsStockAvailable);
        final int _tmpDISP_QTY;
        _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
        _item.setDISP_QTY(_tmpDISP_QTY);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes and releases in every case, including when the category matches no rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entry for each distinct SUB_CATEGORY_ID. SUB_CATEGORY is neither grouped nor
  // aggregated, so SQLite takes it from one arbitrary row of the group. For example, two rows with
  // id A and names X and Y yield a single entry A with either X or Y. All rows with a NULL id form
  // one group.
  @Override
  public List<FilterSubCategory> getSubcategory() {
    final String _sql = "Select SUB_CATEGORY_ID,SUB_CATEGORY FROM store_product group by SUB_CATEGORY_ID";
    // The query takes no arguments, so zero slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the two selected columns are looked up. Asking for any other column here would throw,
      // because the cursor holds nothing else.
      final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
      final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
      // Sized to the number of groups, which is the count of distinct subcategory ids, NULL
      // counting as one.
      final List<FilterSubCategory> _result = new ArrayList<FilterSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterSubCategory _item;
        _item = new FilterSubCategory();
        final String _tmpSUB_CATEGORY_ID;
        // A NULL id or name comes through as null, since getString passes NULL columns on
        // unchanged.
        _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
        _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
        final String _tmpSUB_CATEGORY;
        _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
        _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not the loop finished, so the cursor and pooled query are never left open.
      _cursor.close();
      _statement.release();
    }
  }
}

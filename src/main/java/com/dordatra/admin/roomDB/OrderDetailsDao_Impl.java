/*
 * Stores and reads order line items in the `order_details` table of a Room database. The
 * constructor prepares four statements: insert-or-replace, delete by ROW_COUNT, update by
 * ROW_COUNT and delete-all. Each write method runs its statement inside its own transaction. Each
 * read method runs a fixed SQL query and copies cursor columns, looked up by name, into
 * OrderDetails, RequiredProduct or TodayPayment objects. DELIVERY_DATE passes through
 * DateConverter in both directions, so a Date is stored as a nullable Long.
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

import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.model.RequiredProduct;
import com.dordatra.admin.store.model.TodayPayment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDetailsDao_Impl implements OrderDetailsDao {
  // Shared by every adapter and query; each public method first asserts it is not inside a
  // suspending transaction before touching it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderDetails> __insertionAdapterOfOrderDetails;

  private final EntityDeletionOrUpdateAdapter<OrderDetails> __deletionAdapterOfOrderDetails;

  private final EntityDeletionOrUpdateAdapter<OrderDetails> __updateAdapterOfOrderDetails;

  // One reusable statement for clearing the table; deleteAllData acquires it and must release it
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public OrderDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all 19 columns of an OrderDetails. Placeholder positions must follow the column order
    // in the query text exactly.
    this.__insertionAdapterOfOrderDetails = new EntityInsertionAdapter<OrderDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a ROW_COUNT of 0 as NULL, so the column's own default or key
        // assignment applies to a new object, while a nonzero ROW_COUNT such as 7 is written as
        // given. OR REPLACE means a row that clashes on a unique key is replaced rather than
        // failing the batch.
        return "INSERT OR REPLACE INTO `order_details` (`ROW_COUNT`,`ORDER_ID`,`ORDER_PRODUCT_ID`,`PRODUCT_ID`,`PRODUCT_NAME`,`DELIVERY_DATE`,`PRODUCT_DESC`,`PRODUCT_IMAGE`,`PINCODE`,`REQUIRED_QTY`,`SELECTED_QTY_TYPE`,`SELECTED_QTY_TYPE_ITEM`,`UNIT_TYPE`,`REQUIRED_WEIGHT`,`categoryId`,`STATUS`,`PRODUCT_PRICE`,`TOTAL_PRICE`,`COST_PRICE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetails value) {
        // ROW_COUNT, REQUIRED_QTY, SELECTED_QTY_TYPE, UNIT_TYPE and STATUS are bound with bindLong
        // and have no null branch. Every other column binds NULL when its getter returns null.
        stmt.bindLong(1, value.getROW_COUNT());
        if (value.getORDER_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getORDER_ID());
        }
        if (value.getORDER_PRODUCT_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getORDER_PRODUCT_ID());
        }
        if (value.getPRODUCT_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPRODUCT_ID());
        }
        if (value.getPRODUCT_NAME() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPRODUCT_NAME());
        }
        // The date is converted first so that a null Date, or a null result from the converter,
        // can be bound as SQL NULL.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDELIVERY_DATE());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getPRODUCT_DESC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPRODUCT_DESC());
        }
        if (value.getPRODUCT_IMAGE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPRODUCT_IMAGE());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPINCODE());
        }
        stmt.bindLong(10, value.getREQUIRED_QTY());
        stmt.bindLong(11, value.getSELECTED_QTY_TYPE());
        if (value.getSELECTED_QTY_TYPE_ITEM() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSELECTED_QTY_TYPE_ITEM());
        }
        stmt.bindLong(13, value.getUNIT_TYPE());
        // The weight and the three price columns are bound as REAL values.
        if (value.getREQUIRED_WEIGHT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getREQUIRED_WEIGHT());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryId());
        }
        stmt.bindLong(16, value.getSTATUS());
        if (value.getPRODUCT_PRICE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPRODUCT_PRICE());
        }
        if (value.getTOTAL_PRICE() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTOTAL_PRICE());
        }
        if (value.getCOST_PRICE() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCOST_PRICE());
        }
      }
    };
    // Only ROW_COUNT is bound, so every other field of the passed object is ignored when matching
    // the row to delete.
    this.__deletionAdapterOfOrderDetails = new EntityDeletionOrUpdateAdapter<OrderDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order_details` WHERE `ROW_COUNT` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetails value) {
        stmt.bindLong(1, value.getROW_COUNT());
      }
    };
    this.__updateAdapterOfOrderDetails = new EntityDeletionOrUpdateAdapter<OrderDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement instead of replacing another row.
        // The row is found by ROW_COUNT in the WHERE clause.
        return "UPDATE OR ABORT `order_details` SET `ROW_COUNT` = ?,`ORDER_ID` = ?,`ORDER_PRODUCT_ID` = ?,`PRODUCT_ID` = ?,`PRODUCT_NAME` = ?,`DELIVERY_DATE` = ?,`PRODUCT_DESC` = ?,`PRODUCT_IMAGE` = ?,`PINCODE` = ?,`REQUIRED_QTY` = ?,`SELECTED_QTY_TYPE` = ?,`SELECTED_QTY_TYPE_ITEM` = ?,`UNIT_TYPE` = ?,`REQUIRED_WEIGHT` = ?,`categoryId` = ?,`STATUS` = ?,`PRODUCT_PRICE` = ?,`TOTAL_PRICE` = ?,`COST_PRICE` = ? WHERE `ROW_COUNT` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetails value) {
        // Positions 1 to 19 mirror the insert binding. Position 20 binds the WHERE value.
        stmt.bindLong(1, value.getROW_COUNT());
        if (value.getORDER_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getORDER_ID());
        }
        if (value.getORDER_PRODUCT_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getORDER_PRODUCT_ID());
        }
        if (value.getPRODUCT_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPRODUCT_ID());
        }
        if (value.getPRODUCT_NAME() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPRODUCT_NAME());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDELIVERY_DATE());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getPRODUCT_DESC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPRODUCT_DESC());
        }
        if (value.getPRODUCT_IMAGE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPRODUCT_IMAGE());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPINCODE());
        }
        stmt.bindLong(10, value.getREQUIRED_QTY());
        stmt.bindLong(11, value.getSELECTED_QTY_TYPE());
        if (value.getSELECTED_QTY_TYPE_ITEM() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSELECTED_QTY_TYPE_ITEM());
        }
        stmt.bindLong(13, value.getUNIT_TYPE());
        if (value.getREQUIRED_WEIGHT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getREQUIRED_WEIGHT());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryId());
        }
        stmt.bindLong(16, value.getSTATUS());
        if (value.getPRODUCT_PRICE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPRODUCT_PRICE());
        }
        if (value.getTOTAL_PRICE() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTOTAL_PRICE());
        }
        if (value.getCOST_PRICE() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCOST_PRICE());
        }
        // The same ROW_COUNT fills both SET and WHERE, so an update never moves a row to a
        // different key.
        stmt.bindLong(20, value.getROW_COUNT());
      }
    };
    // There is no WHERE clause, so running this statement empties the whole table.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_details";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<OrderDetails> list) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped, endTransaction rolls back, and none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetails orderDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned, so an object whose ROW_COUNT matches no row
      // deletes nothing and raises no error.
      __deletionAdapterOfOrderDetails.handle(orderDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OrderDetails orderDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an object with no matching ROW_COUNT changes nothing and reports nothing.
      __updateAdapterOfOrderDetails.handle(orderDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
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
  public List<OrderDetails> getALLOrderDetails() {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite yields them.
    final String _sql = "Select * FROM order_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks one of these columns.
      final int _cursorIndexOfROWCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "ROW_COUNT");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERPRODUCTID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_PRODUCT_ID");
      final int _cursorIndexOfPRODUCTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
      final int _cursorIndexOfPRODUCTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_NAME");
      final int _cursorIndexOfDELIVERYDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DATE");
      final int _cursorIndexOfPRODUCTDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_DESC");
      final int _cursorIndexOfPRODUCTIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_IMAGE");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfREQUIREDQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUIRED_QTY");
      final int _cursorIndexOfSELECTEDQTYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED_QTY_TYPE");
      final int _cursorIndexOfSELECTEDQTYTYPEITEM = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED_QTY_TYPE_ITEM");
      final int _cursorIndexOfUNITTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_TYPE");
      final int _cursorIndexOfREQUIREDWEIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUIRED_WEIGHT");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfPRODUCTPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_PRICE");
      final int _cursorIndexOfTOTALPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PRICE");
      final int _cursorIndexOfCOSTPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "COST_PRICE");
      // The list is sized to the cursor's row count up front. An empty table yields an empty list,
      // never null.
      final List<OrderDetails> _result = new ArrayList<OrderDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetails _item;
        _item = new OrderDetails();
        final int _tmpROW_COUNT;
        // getInt has no null check, so a NULL in an int column reaches the setter as 0, as
        // Android's cursor reads it.
        _tmpROW_COUNT = _cursor.getInt(_cursorIndexOfROWCOUNT);
        _item.setROW_COUNT(_tmpROW_COUNT);
        final String _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final String _tmpORDER_PRODUCT_ID;
        _tmpORDER_PRODUCT_ID = _cursor.getString(_cursorIndexOfORDERPRODUCTID);
        _item.setORDER_PRODUCT_ID(_tmpORDER_PRODUCT_ID);
        final String _tmpPRODUCT_ID;
        _tmpPRODUCT_ID = _cursor.getString(_cursorIndexOfPRODUCTID);
        _item.setPRODUCT_ID(_tmpPRODUCT_ID);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final Date _tmpDELIVERY_DATE;
        final Long _tmp;
        // The isNull check matters because getLong would turn NULL into 0. Instead, NULL becomes a
        // null Long and reaches DateConverter.toDate as null.
        if (_cursor.isNull(_cursorIndexOfDELIVERYDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDELIVERYDATE);
        }
        _tmpDELIVERY_DATE = DateConverter.toDate(_tmp);
        _item.setDELIVERY_DATE(_tmpDELIVERY_DATE);
        final String _tmpPRODUCT_DESC;
        _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
        _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
        final String _tmpPRODUCT_IMAGE;
        _tmpPRODUCT_IMAGE = _cursor.getString(_cursorIndexOfPRODUCTIMAGE);
        _item.setPRODUCT_IMAGE(_tmpPRODUCT_IMAGE);
        final String _tmpPINCODE;
        _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpREQUIRED_QTY;
        _tmpREQUIRED_QTY = _cursor.getInt(_cursorIndexOfREQUIREDQTY);
        _item.setREQUIRED_QTY(_tmpREQUIRED_QTY);
        final int _tmpSELECTED_QTY_TYPE;
        _tmpSELECTED_QTY_TYPE = _cursor.getInt(_cursorIndexOfSELECTEDQTYTYPE);
        _item.setSELECTED_QTY_TYPE(_tmpSELECTED_QTY_TYPE);
        final String _tmpSELECTED_QTY_TYPE_ITEM;
        _tmpSELECTED_QTY_TYPE_ITEM = _cursor.getString(_cursorIndexOfSELECTEDQTYTYPEITEM);
        _item.setSELECTED_QTY_TYPE_ITEM(_tmpSELECTED_QTY_TYPE_ITEM);
        final int _tmpUNIT_TYPE;
        _tmpUNIT_TYPE = _cursor.getInt(_cursorIndexOfUNITTYPE);
        _item.setUNIT_TYPE(_tmpUNIT_TYPE);
        final Double _tmpREQUIRED_WEIGHT;
        // Nullable Double columns use the same pattern, so a NULL stays null instead of becoming
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfREQUIREDWEIGHT)) {
          _tmpREQUIRED_WEIGHT = null;
        } else {
          _tmpREQUIRED_WEIGHT = _cursor.getDouble(_cursorIndexOfREQUIREDWEIGHT);
        }
        _item.setREQUIRED_WEIGHT(_tmpREQUIRED_WEIGHT);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Double _tmpPRODUCT_PRICE;
        if (_cursor.isNull(_cursorIndexOfPRODUCTPRICE)) {
          _tmpPRODUCT_PRICE = null;
        } else {
          _tmpPRODUCT_PRICE = _cursor.getDouble(_cursorIndexOfPRODUCTPRICE);
        }
        _item.setPRODUCT_PRICE(_tmpPRODUCT_PRICE);
        final Double _tmpTOTAL_PRICE;
        if (_cursor.isNull(_cursorIndexOfTOTALPRICE)) {
          _tmpTOTAL_PRICE = null;
        } else {
          _tmpTOTAL_PRICE = _cursor.getDouble(_cursorIndexOfTOTALPRICE);
        }
        _item.setTOTAL_PRICE(_tmpTOTAL_PRICE);
        final Double _tmpCOST_PRICE;
        if (_cursor.isNull(_cursorIndexOfCOSTPRICE)) {
          _tmpCOST_PRICE = null;
        } else {
          _tmpCOST_PRICE = _cursor.getDouble(_cursorIndexOfCOSTPRICE);
        }
        _item.setCOST_PRICE(_tmpCOST_PRICE);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query object to its pool even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RequiredProduct> getOverAllRequiredProduct() {
    // The inner join drops order lines whose PRODUCT_ID has no matching product Id. Each group
    // sums REQUIRED_QTY*REQUIRED_WEIGHT: for lines (qty 2, weight 0.5) and (qty 1, weight 1.5),
    // the total is 1.0 + 1.5 = 2.5. A line with a NULL weight adds nothing to the sum.
    // PRODUCT_NAME and UNIT_TYPE are not aggregated, so SQLite takes them from one row of the
    // group. UNIT_TYPE comes from the product table here.
    final String _sql = "Select od.PRODUCT_ID,od.PRODUCT_NAME,SUM(od.REQUIRED_QTY*od.REQUIRED_WEIGHT) as REQUIRED_WEIGHT, p.UNIT_TYPE FROM order_details od INNER JOIN product p ON od.PRODUCT_ID=p.Id GROUP BY od.PRODUCT_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPRODUCTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
      final int _cursorIndexOfPRODUCTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_NAME");
      final int _cursorIndexOfREQUIREDWEIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUIRED_WEIGHT");
      final int _cursorIndexOfUNITTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_TYPE");
      final List<RequiredProduct> _result = new ArrayList<RequiredProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RequiredProduct _item;
        _item = new RequiredProduct();
        final String _tmpPRODUCT_ID;
        _tmpPRODUCT_ID = _cursor.getString(_cursorIndexOfPRODUCTID);
        _item.setPRODUCT_ID(_tmpPRODUCT_ID);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final Double _tmpREQUIRED_WEIGHT;
        // SUM yields NULL when every weight in the group is NULL, and that reaches the object as
        // null rather than 0.0.
        if (_cursor.isNull(_cursorIndexOfREQUIREDWEIGHT)) {
          _tmpREQUIRED_WEIGHT = null;
        } else {
          _tmpREQUIRED_WEIGHT = _cursor.getDouble(_cursorIndexOfREQUIREDWEIGHT);
        }
        _item.setREQUIRED_WEIGHT(_tmpREQUIRED_WEIGHT);
        final int _tmpUNIT_TYPE;
        // UNIT_TYPE is read with getInt, so a product row with NULL there gives 0.
        _tmpUNIT_TYPE = _cursor.getInt(_cursorIndexOfUNITTYPE);
        _item.setUNIT_TYPE(_tmpUNIT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TodayPayment> getTodayStorePayments() {
    // The table name `order` is quoted with backticks because ORDER is an SQL keyword. Only lines
    // of orders whose ORDER_STATUS equals 4 are counted. Per product, TOTAL_PAYMENT sums
    // qty*weight*COST_PRICE: (qty 2, weight 0.5, cost 40) gives 40 and (qty 1, weight 1.5, cost
    // 40) gives 60, so the totals are 100 and weight 2.5. UNIT_TYPE comes from order_details in
    // this query.
    final String _sql = "Select od.PRODUCT_ID,od.PRODUCT_NAME,SUM(od.REQUIRED_QTY*od.REQUIRED_WEIGHT) as TOTAL_REQUIRED_WEIGHT,SUM(od.REQUIRED_QTY*od.REQUIRED_WEIGHT*od.COST_PRICE) as TOTAL_PAYMENT, od.UNIT_TYPE FROM `order` o INNER JOIN order_details od ON o.ORDER_ID=od.ORDER_ID where o.ORDER_STATUS=4 GROUP BY od.PRODUCT_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPRODUCTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
      final int _cursorIndexOfPRODUCTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_NAME");
      final int _cursorIndexOfTOTALREQUIREDWEIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_REQUIRED_WEIGHT");
      final int _cursorIndexOfTOTALPAYMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PAYMENT");
      final int _cursorIndexOfUNITTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_TYPE");
      final List<TodayPayment> _result = new ArrayList<TodayPayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TodayPayment _item;
        _item = new TodayPayment();
        final String _tmpPRODUCT_ID;
        _tmpPRODUCT_ID = _cursor.getString(_cursorIndexOfPRODUCTID);
        _item.setPRODUCT_ID(_tmpPRODUCT_ID);
        final String _tmpPRODUCT_NAME;
        _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
        _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
        final Double _tmpTOTAL_REQUIRED_WEIGHT;
        if (_cursor.isNull(_cursorIndexOfTOTALREQUIREDWEIGHT)) {
          _tmpTOTAL_REQUIRED_WEIGHT = null;
        } else {
          _tmpTOTAL_REQUIRED_WEIGHT = _cursor.getDouble(_cursorIndexOfTOTALREQUIREDWEIGHT);
        }
        _item.setTOTAL_REQUIRED_WEIGHT(_tmpTOTAL_REQUIRED_WEIGHT);
        final Double _tmpTOTAL_PAYMENT;
        // If COST_PRICE or the weight is NULL on every line of a group, the sum is NULL and
        // TOTAL_PAYMENT is set to null.
        if (_cursor.isNull(_cursorIndexOfTOTALPAYMENT)) {
          _tmpTOTAL_PAYMENT = null;
        } else {
          _tmpTOTAL_PAYMENT = _cursor.getDouble(_cursorIndexOfTOTALPAYMENT);
        }
        _item.setTOTAL_PAYMENT(_tmpTOTAL_PAYMENT);
        final int _tmpUNIT_TYPE;
        _tmpUNIT_TYPE = _cursor.getInt(_cursorIndexOfUNITTYPE);
        _item.setUNIT_TYPE(_tmpUNIT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

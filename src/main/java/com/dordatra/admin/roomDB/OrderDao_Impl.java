/*
 * Stores, updates, deletes and reads orders in the SQLite table `order` through the Room runtime,
 * and totals the product weight needed for one pincode. The constructor builds four reusable
 * statement helpers on one database: an insert-or-replace adapter, a delete adapter and an update
 * adapter keyed on ORDER_ID, and a full-table delete. Each write method opens a transaction, runs
 * its helper, marks success and ends the transaction in a finally block, so an exception rolls
 * back the whole write. The two reads map cursor columns by name onto Order or RequiredProduct
 * objects and free the cursor and statement in finally. Dates pass through DateConverter as longs,
 * and booleans are stored as 0 or 1.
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

import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.RequiredProduct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every helper below holds the same database as __db, so all statements and transactions of one
 * instance run on one connection pool.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; it is also used
   * to begin and end each write transaction.
   */
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE statements. In SQLite, a row that breaks a uniqueness constraint on
   * an existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * Builds the delete statement, which matches only on ORDER_ID; every other field of the passed
   * Order is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  /**
   * Builds the full-row update, which locates the row by ORDER_ID and rewrites all 37 columns.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  /**
   * Statement with no parameters that empties the table; it is handed out by acquire and must be
   * handed back by release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Only wires the helpers to the database; no SQL runs here, so construction does not touch the
   * table.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // The 37 column names here pair with bind indexes 1 to 37 in bind below. Adding a column
        // needs a name, a ? and a bind call at the same position, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `order` (`ORDER_ID`,`ORDER_DATE`,`ROUTE`,`DELIVERY_DATE`,`isSMSSend`,`UPDATED_DATE`,`GRAND_TOTAL`,`SUB_TOTAL`,`DELIVERY_CHARGE`,`DISCOUNT`,`TOTAL_QTY`,`DISCOUNT_TYPE`,`ORDER_STATUS`,`SLOT_TYPE`,`USER_ID`,`DELIVERY_NAME`,`DELIVERY_MOBILE`,`DELIVERY_SLOT`,`FLAT_NO`,`ADDRESS`,`LANDMARK`,`PINCODE`,`latitude`,`longitude`,`DISP_ORDER_ID`,`PROMO_CODE_ID`,`PROMO_CODE`,`PAYMENT_METHOD`,`SERVER_ORDER_ID`,`RAZ_ORDER_ID`,`RAZ_PAY_ID`,`RAZ_SIGNATURE`,`PAYMENT_AMOUNT`,`PAY_CONTACT_NO`,`PAY_CONTACT_EMAIL`,`OFFER_APPLIED`,`ROUTE_ASSIGNED`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // A null ORDER_ID is written as SQL NULL, not as an empty string.
        if (value.getORDER_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getORDER_ID());
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter returns. If the converter returns null,
        // the column gets NULL.
        _tmp = DateConverter.toTimestamp(value.getORDER_DATE());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getROUTE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getROUTE());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getDELIVERY_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final int _tmp_2;
        // Booleans become integers, so true is stored as 1 and false as 0. getALLOrder reads any
        // nonzero value back as true.
        _tmp_2 = value.isSMSSend() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getGRAND_TOTAL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGRAND_TOTAL());
        }
        if (value.getSUB_TOTAL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSUB_TOTAL());
        }
        if (value.getDELIVERY_CHARGE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDELIVERY_CHARGE());
        }
        if (value.getDISCOUNT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDISCOUNT());
        }
        // TOTAL_QTY, DISCOUNT_TYPE, ORDER_STATUS and SLOT_TYPE are bound as integers at positions
        // 11 to 14, and getALLOrder reads them back with getInt.
        stmt.bindLong(11, value.getTOTAL_QTY());
        stmt.bindLong(12, value.getDISCOUNT_TYPE());
        stmt.bindLong(13, value.getORDER_STATUS());
        stmt.bindLong(14, value.getSLOT_TYPE());
        if (value.getUSER_ID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUSER_ID());
        }
        if (value.getDELIVERY_NAME() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDELIVERY_NAME());
        }
        if (value.getDELIVERY_MOBILE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDELIVERY_MOBILE());
        }
        if (value.getDELIVERY_SLOT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDELIVERY_SLOT());
        }
        if (value.getFLAT_NO() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFLAT_NO());
        }
        if (value.getADDRESS() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getADDRESS());
        }
        if (value.getLANDMARK() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLANDMARK());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPINCODE());
        }
        // Coordinates are stored as REAL. A missing latitude or longitude is kept as NULL rather
        // than 0.0, so a real 0.0 stays distinct from no value.
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getLongitude());
        }
        if (value.getDISP_ORDER_ID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDISP_ORDER_ID());
        }
        if (value.getPROMO_CODE_ID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPROMO_CODE_ID());
        }
        if (value.getPROMO_CODE() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPROMO_CODE());
        }
        // PAYMENT_METHOD is bound at position 28 as an integer, with no NULL branch, like the
        // other int fields.
        stmt.bindLong(28, value.getPAYMENT_METHOD());
        if (value.getSERVER_ORDER_ID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSERVER_ORDER_ID());
        }
        if (value.getRAZ_ORDER_ID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRAZ_ORDER_ID());
        }
        if (value.getRAZ_PAY_ID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRAZ_PAY_ID());
        }
        if (value.getRAZ_SIGNATURE() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRAZ_SIGNATURE());
        }
        if (value.getPAYMENT_AMOUNT() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getPAYMENT_AMOUNT());
        }
        if (value.getPAY_CONTACT_NO() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPAY_CONTACT_NO());
        }
        if (value.getPAY_CONTACT_EMAIL() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPAY_CONTACT_EMAIL());
        }
        final int _tmp_4;
        // OFFER_APPLIED and ROUTE_ASSIGNED follow the same 1/0 encoding as isSMSSend and fill the
        // last two placeholders, 36 and 37.
        _tmp_4 = value.isOFFER_APPLIED() ? 1 : 0;
        stmt.bindLong(36, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isROUTE_ASSIGNED() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
      }
    };
    // The adapter runs one DELETE for each Order handed to it.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Only the ORDER_ID placeholder is bound, so two Order objects with the same ID delete the
        // same row.
        return "DELETE FROM `order` WHERE `ORDER_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // If ORDER_ID is null, the WHERE becomes `= NULL`, which is never true in SQL, so no row
        // is deleted.
        if (value.getORDER_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getORDER_ID());
        }
      }
    };
    // Each update rewrites every column of the row whose ORDER_ID matches. A field left null on
    // the Order therefore clears the stored value.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // There are 37 SET placeholders plus the WHERE placeholder at 38. Under UPDATE OR ABORT, a
        // constraint violation aborts the statement and the write transaction is rolled back.
        return "UPDATE OR ABORT `order` SET `ORDER_ID` = ?,`ORDER_DATE` = ?,`ROUTE` = ?,`DELIVERY_DATE` = ?,`isSMSSend` = ?,`UPDATED_DATE` = ?,`GRAND_TOTAL` = ?,`SUB_TOTAL` = ?,`DELIVERY_CHARGE` = ?,`DISCOUNT` = ?,`TOTAL_QTY` = ?,`DISCOUNT_TYPE` = ?,`ORDER_STATUS` = ?,`SLOT_TYPE` = ?,`USER_ID` = ?,`DELIVERY_NAME` = ?,`DELIVERY_MOBILE` = ?,`DELIVERY_SLOT` = ?,`FLAT_NO` = ?,`ADDRESS` = ?,`LANDMARK` = ?,`PINCODE` = ?,`latitude` = ?,`longitude` = ?,`DISP_ORDER_ID` = ?,`PROMO_CODE_ID` = ?,`PROMO_CODE` = ?,`PAYMENT_METHOD` = ?,`SERVER_ORDER_ID` = ?,`RAZ_ORDER_ID` = ?,`RAZ_PAY_ID` = ?,`RAZ_SIGNATURE` = ?,`PAYMENT_AMOUNT` = ?,`PAY_CONTACT_NO` = ?,`PAY_CONTACT_EMAIL` = ?,`OFFER_APPLIED` = ?,`ROUTE_ASSIGNED` = ? WHERE `ORDER_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.getORDER_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getORDER_ID());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getORDER_DATE());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getROUTE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getROUTE());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getDELIVERY_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isSMSSend() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getGRAND_TOTAL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGRAND_TOTAL());
        }
        if (value.getSUB_TOTAL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSUB_TOTAL());
        }
        if (value.getDELIVERY_CHARGE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDELIVERY_CHARGE());
        }
        if (value.getDISCOUNT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDISCOUNT());
        }
        stmt.bindLong(11, value.getTOTAL_QTY());
        stmt.bindLong(12, value.getDISCOUNT_TYPE());
        stmt.bindLong(13, value.getORDER_STATUS());
        stmt.bindLong(14, value.getSLOT_TYPE());
        if (value.getUSER_ID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUSER_ID());
        }
        if (value.getDELIVERY_NAME() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDELIVERY_NAME());
        }
        if (value.getDELIVERY_MOBILE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDELIVERY_MOBILE());
        }
        if (value.getDELIVERY_SLOT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDELIVERY_SLOT());
        }
        if (value.getFLAT_NO() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFLAT_NO());
        }
        if (value.getADDRESS() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getADDRESS());
        }
        if (value.getLANDMARK() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLANDMARK());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPINCODE());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getLongitude());
        }
        if (value.getDISP_ORDER_ID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDISP_ORDER_ID());
        }
        if (value.getPROMO_CODE_ID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPROMO_CODE_ID());
        }
        if (value.getPROMO_CODE() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPROMO_CODE());
        }
        stmt.bindLong(28, value.getPAYMENT_METHOD());
        if (value.getSERVER_ORDER_ID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSERVER_ORDER_ID());
        }
        if (value.getRAZ_ORDER_ID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRAZ_ORDER_ID());
        }
        if (value.getRAZ_PAY_ID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRAZ_PAY_ID());
        }
        if (value.getRAZ_SIGNATURE() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRAZ_SIGNATURE());
        }
        if (value.getPAYMENT_AMOUNT() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getPAYMENT_AMOUNT());
        }
        if (value.getPAY_CONTACT_NO() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPAY_CONTACT_NO());
        }
        if (value.getPAY_CONTACT_EMAIL() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPAY_CONTACT_EMAIL());
        }
        final int _tmp_4;
        _tmp_4 = value.isOFFER_APPLIED() ? 1 : 0;
        stmt.bindLong(36, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isROUTE_ASSIGNED() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
        // The WHERE placeholder receives the same ORDER_ID that was bound to position 1. For
        // example, an Order with ID "A" runs SET ORDER_ID = 'A' ... WHERE ORDER_ID = 'A', so this
        // path cannot change an ID, and an unknown ID updates nothing without an error.
        if (value.getORDER_ID() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getORDER_ID());
        }
      }
    };
    // The statement is compiled for reuse and shared by every deleteAllData call.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of `order` is removed. The joined order_details
        // and product tables are not touched.
        final String _query = "DELETE FROM `order`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ArrayList<Order> order) {
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction, which
    // this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(order);
      // This must come after the insert. Without it, endTransaction rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
    } finally {
      // Running this in finally means an exception never leaves the transaction open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Order product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrder.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, even after a failure, or the shared statement cannot be
      // reused safely.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<Order> getALLOrder() {
    final String _sql = "Select * FROM `order`";
    // Takes a pooled query object with zero arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // fast if the table lacks a column the mapping expects.
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DATE");
      final int _cursorIndexOfROUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE");
      final int _cursorIndexOfDELIVERYDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DATE");
      final int _cursorIndexOfISSMSSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSMSSend");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfGRANDTOTAL = CursorUtil.getColumnIndexOrThrow(_cursor, "GRAND_TOTAL");
      final int _cursorIndexOfSUBTOTAL = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_TOTAL");
      final int _cursorIndexOfDELIVERYCHARGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CHARGE");
      final int _cursorIndexOfDISCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCOUNT");
      final int _cursorIndexOfTOTALQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_QTY");
      final int _cursorIndexOfDISCOUNTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCOUNT_TYPE");
      final int _cursorIndexOfORDERSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_STATUS");
      final int _cursorIndexOfSLOTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "SLOT_TYPE");
      final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_MOBILE");
      final int _cursorIndexOfDELIVERYSLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_SLOT");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDISPORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_ORDER_ID");
      final int _cursorIndexOfPROMOCODEID = CursorUtil.getColumnIndexOrThrow(_cursor, "PROMO_CODE_ID");
      final int _cursorIndexOfPROMOCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PROMO_CODE");
      final int _cursorIndexOfPAYMENTMETHOD = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_METHOD");
      final int _cursorIndexOfSERVERORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ORDER_ID");
      final int _cursorIndexOfRAZORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "RAZ_ORDER_ID");
      final int _cursorIndexOfRAZPAYID = CursorUtil.getColumnIndexOrThrow(_cursor, "RAZ_PAY_ID");
      final int _cursorIndexOfRAZSIGNATURE = CursorUtil.getColumnIndexOrThrow(_cursor, "RAZ_SIGNATURE");
      final int _cursorIndexOfPAYMENTAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_AMOUNT");
      final int _cursorIndexOfPAYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_CONTACT_NO");
      final int _cursorIndexOfPAYCONTACTEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_CONTACT_EMAIL");
      final int _cursorIndexOfOFFERAPPLIED = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_APPLIED");
      final int _cursorIndexOfROUTEASSIGNED = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_ASSIGNED");
      // The list is presized to the cursor's row count, so it does not grow while filling.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Date _tmpORDER_DATE;
        final Long _tmp;
        // isNull is checked first so a NULL date reaches DateConverter as null instead of as 0
        // from getLong.
        if (_cursor.isNull(_cursorIndexOfORDERDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfORDERDATE);
        }
        _tmpORDER_DATE = DateConverter.toDate(_tmp);
        _item.setORDER_DATE(_tmpORDER_DATE);
        final String _tmpROUTE;
        _tmpROUTE = _cursor.getString(_cursorIndexOfROUTE);
        _item.setROUTE(_tmpROUTE);
        final Date _tmpDELIVERY_DATE;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDELIVERYDATE)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDELIVERYDATE);
        }
        _tmpDELIVERY_DATE = DateConverter.toDate(_tmp_1);
        _item.setDELIVERY_DATE(_tmpDELIVERY_DATE);
        final boolean _tmpIsSMSSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfISSMSSend);
        // Any nonzero integer maps to true; for example 1 gives true and 0 gives false.
        _tmpIsSMSSend = _tmp_2 != 0;
        _item.setSMSSend(_tmpIsSMSSend);
        final Date _tmpUPDATED_DATE;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _tmpUPDATED_DATE = DateConverter.toDate(_tmp_3);
        _item.setUPDATED_DATE(_tmpUPDATED_DATE);
        final Double _tmpGRAND_TOTAL;
        // Money columns are read into Double so NULL stays null instead of becoming 0.0. The same
        // pattern is used for SUB_TOTAL, DELIVERY_CHARGE, DISCOUNT, coordinates and
        // PAYMENT_AMOUNT.
        if (_cursor.isNull(_cursorIndexOfGRANDTOTAL)) {
          _tmpGRAND_TOTAL = null;
        } else {
          _tmpGRAND_TOTAL = _cursor.getDouble(_cursorIndexOfGRANDTOTAL);
        }
        _item.setGRAND_TOTAL(_tmpGRAND_TOTAL);
        final Double _tmpSUB_TOTAL;
        if (_cursor.isNull(_cursorIndexOfSUBTOTAL)) {
          _tmpSUB_TOTAL = null;
        } else {
          _tmpSUB_TOTAL = _cursor.getDouble(_cursorIndexOfSUBTOTAL);
        }
        _item.setSUB_TOTAL(_tmpSUB_TOTAL);
        final Double _tmpDELIVERY_CHARGE;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCHARGE)) {
          _tmpDELIVERY_CHARGE = null;
        } else {
          _tmpDELIVERY_CHARGE = _cursor.getDouble(_cursorIndexOfDELIVERYCHARGE);
        }
        _item.setDELIVERY_CHARGE(_tmpDELIVERY_CHARGE);
        final Double _tmpDISCOUNT;
        if (_cursor.isNull(_cursorIndexOfDISCOUNT)) {
          _tmpDISCOUNT = null;
        } else {
          _tmpDISCOUNT = _cursor.getDouble(_cursorIndexOfDISCOUNT);
        }
        _item.setDISCOUNT(_tmpDISCOUNT);
        final int _tmpTOTAL_QTY;
        // The int fields are read without an isNull check, matching how they are bound on write.
        _tmpTOTAL_QTY = _cursor.getInt(_cursorIndexOfTOTALQTY);
        _item.setTOTAL_QTY(_tmpTOTAL_QTY);
        final int _tmpDISCOUNT_TYPE;
        _tmpDISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
        _item.setDISCOUNT_TYPE(_tmpDISCOUNT_TYPE);
        final int _tmpORDER_STATUS;
        _tmpORDER_STATUS = _cursor.getInt(_cursorIndexOfORDERSTATUS);
        _item.setORDER_STATUS(_tmpORDER_STATUS);
        final int _tmpSLOT_TYPE;
        _tmpSLOT_TYPE = _cursor.getInt(_cursorIndexOfSLOTTYPE);
        _item.setSLOT_TYPE(_tmpSLOT_TYPE);
        final String _tmpUSER_ID;
        _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
        _item.setUSER_ID(_tmpUSER_ID);
        final String _tmpDELIVERY_NAME;
        _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_MOBILE;
        _tmpDELIVERY_MOBILE = _cursor.getString(_cursorIndexOfDELIVERYMOBILE);
        _item.setDELIVERY_MOBILE(_tmpDELIVERY_MOBILE);
        final String _tmpDELIVERY_SLOT;
        _tmpDELIVERY_SLOT = _cursor.getString(_cursorIndexOfDELIVERYSLOT);
        _item.setDELIVERY_SLOT(_tmpDELIVERY_SLOT);
        final String _tmpFLAT_NO;
        _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS;
        _tmpADDRESS = _cursor.getString(_cursorIndexOfADDRESS);
        _item.setADDRESS(_tmpADDRESS);
        final String _tmpLANDMARK;
        _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpPINCODE;
        _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        _item.setPINCODE(_tmpPINCODE);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpDISP_ORDER_ID;
        _tmpDISP_ORDER_ID = _cursor.getString(_cursorIndexOfDISPORDERID);
        _item.setDISP_ORDER_ID(_tmpDISP_ORDER_ID);
        final String _tmpPROMO_CODE_ID;
        _tmpPROMO_CODE_ID = _cursor.getString(_cursorIndexOfPROMOCODEID);
        _item.setPROMO_CODE_ID(_tmpPROMO_CODE_ID);
        final String _tmpPROMO_CODE;
        _tmpPROMO_CODE = _cursor.getString(_cursorIndexOfPROMOCODE);
        _item.setPROMO_CODE(_tmpPROMO_CODE);
        final int _tmpPAYMENT_METHOD;
        _tmpPAYMENT_METHOD = _cursor.getInt(_cursorIndexOfPAYMENTMETHOD);
        _item.setPAYMENT_METHOD(_tmpPAYMENT_METHOD);
        final String _tmpSERVER_ORDER_ID;
        _tmpSERVER_ORDER_ID = _cursor.getString(_cursorIndexOfSERVERORDERID);
        _item.setSERVER_ORDER_ID(_tmpSERVER_ORDER_ID);
        final String _tmpRAZ_ORDER_ID;
        _tmpRAZ_ORDER_ID = _cursor.getString(_cursorIndexOfRAZORDERID);
        _item.setRAZ_ORDER_ID(_tmpRAZ_ORDER_ID);
        final String _tmpRAZ_PAY_ID;
        _tmpRAZ_PAY_ID = _cursor.getString(_cursorIndexOfRAZPAYID);
        _item.setRAZ_PAY_ID(_tmpRAZ_PAY_ID);
        final String _tmpRAZ_SIGNATURE;
        _tmpRAZ_SIGNATURE = _cursor.getString(_cursorIndexOfRAZSIGNATURE);
        _item.setRAZ_SIGNATURE(_tmpRAZ_SIGNATURE);
        final Double _tmpPAYMENT_AMOUNT;
        if (_cursor.isNull(_cursorIndexOfPAYMENTAMOUNT)) {
          _tmpPAYMENT_AMOUNT = null;
        } else {
          _tmpPAYMENT_AMOUNT = _cursor.getDouble(_cursorIndexOfPAYMENTAMOUNT);
        }
        _item.setPAYMENT_AMOUNT(_tmpPAYMENT_AMOUNT);
        final String _tmpPAY_CONTACT_NO;
        _tmpPAY_CONTACT_NO = _cursor.getString(_cursorIndexOfPAYCONTACTNO);
        _item.setPAY_CONTACT_NO(_tmpPAY_CONTACT_NO);
        final String _tmpPAY_CONTACT_EMAIL;
        _tmpPAY_CONTACT_EMAIL = _cursor.getString(_cursorIndexOfPAYCONTACTEMAIL);
        _item.setPAY_CONTACT_EMAIL(_tmpPAY_CONTACT_EMAIL);
        final boolean _tmpOFFER_APPLIED;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOFFERAPPLIED);
        _tmpOFFER_APPLIED = _tmp_4 != 0;
        _item.setOFFER_APPLIED(_tmpOFFER_APPLIED);
        final boolean _tmpROUTE_ASSIGNED;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfROUTEASSIGNED);
        _tmpROUTE_ASSIGNED = _tmp_5 != 0;
        _item.setROUTE_ASSIGNED(_tmpROUTE_ASSIGNED);
        // One new Order per cursor row, so the list size equals the number of rows in the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any mapping exception, so the cursor is closed and the query object
      // returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RequiredProduct> getRequiredProductByPincode(final String pincod) {
    // Both joins are inner joins, so detail rows without a matching order or product are dropped.
    // PRODUCT_NAME and UNIT_TYPE are not aggregated, so SQLite takes them from one row of each
    // product group.
    final String _sql = "Select od.PRODUCT_ID,od.PRODUCT_NAME,SUM(od.REQUIRED_QTY*od.REQUIRED_WEIGHT) as REQUIRED_WEIGHT,p.UNIT_TYPE FROM `order` o INNER JOIN order_details od ON o.ORDER_ID=od.ORDER_ID INNER JOIN product p ON p.Id=od.PRODUCT_ID WHERE o.PINCODE=? GROUP BY od.PRODUCT_ID";
    // The query has one bound argument, the pincode placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pincode binds NULL, and `o.PINCODE = NULL` is never true, so the result is then an
    // empty list.
    if (pincod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pincod);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names must match the SELECT list. REQUIRED_WEIGHT is the alias of the SUM
      // expression, not a stored column.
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
        // SQLite's SUM yields NULL when every product in a group is NULL, so that case is kept as
        // null rather than 0.0.
        if (_cursor.isNull(_cursorIndexOfREQUIREDWEIGHT)) {
          _tmpREQUIRED_WEIGHT = null;
        } else {
          _tmpREQUIRED_WEIGHT = _cursor.getDouble(_cursorIndexOfREQUIREDWEIGHT);
        }
        _item.setREQUIRED_WEIGHT(_tmpREQUIRED_WEIGHT);
        final int _tmpUNIT_TYPE;
        // UNIT_TYPE comes from the joined product row and is read as an int without a NULL check.
        _tmpUNIT_TYPE = _cursor.getInt(_cursorIndexOfUNITTYPE);
        _item.setUNIT_TYPE(_tmpUNIT_TYPE);
        _result.add(_item);
      }
      // The list has one entry per distinct PRODUCT_ID at the given pincode, and is empty when
      // nothing matches.
      return _result;
    } finally {
      // The cursor is closed and the query object released whether or not the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}

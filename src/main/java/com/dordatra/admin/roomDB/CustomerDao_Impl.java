/*
 * Maps Customers objects to and from rows of the SQLite table customer through Room. It covers
 * upsert, delete by UserId, full-row update, wiping the table, a summed order count and several
 * filtered or ordered reads. Writes go through adapters and one shared statement, all built in the
 * constructor; each write runs inside a transaction that commits only if the statement finishes
 * without throwing. Reads take a pooled query, bind any arguments, find every column index by
 * name, then copy each cursor row field by field into a new Customers object. Dates cross the
 * boundary as Long values via DateConverter, the IsVeg flag as 1 or 0, and every read closes its
 * cursor and releases its query in a finally block.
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

import com.dordatra.admin.model.Customers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the CustomerDao contract against a single RoomDatabase. The four adapter and
 * statement fields are final and built once, so every call on the same instance shares the same
 * compiled statements. The suppression annotation only silences unchecked and deprecation warnings
 * and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database that owns the connection and the transactions. Every method runs its check against
  // it, and each write wraps its work between this database's begin and end calls, so the handle
  // must stay open for as long as this object is used.
  private final RoomDatabase __db;

  // Holds the upsert SQL and binds one Customers object to its 25 placeholders. Both insert
  // overloads run through this one adapter, so a change to its column list affects single and
  // batch inserts alike.
  private final EntityInsertionAdapter<Customers> __insertionAdapterOfCustomers;

  // Deletes by UserId only. Every other field of the object passed to delete is ignored, so two
  // objects with the same UserId but different names remove the same row.
  private final EntityDeletionOrUpdateAdapter<Customers> __deletionAdapterOfCustomers;

  // Rewrites all 25 columns of the row whose UserId matches the passed object. It binds 26 values
  // because UserId appears once in the SET list and again in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Customers> __updateAdapterOfCustomers;

  // Reusable compiled statement for deleteAllData. It has to be acquired before use and released
  // afterwards; releasing is what lets the next call reuse this compiled statement instead of
  // preparing a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Only builds the adapter objects against the given database. No SQL runs here; each statement
  // is prepared the first time its adapter or shared statement is acquired.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomers = new EntityInsertionAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used below: NAME is 1, MOBILE 2, and so on
        // up to CART_ITEMS_COUNT at 25. Adding or reordering a column means renumbering every bind
        // call in this adapter and in the update adapter, or values land in the wrong columns. OR
        // REPLACE means a new row that clashes with an existing one on a unique or primary-key
        // column replaces it instead of failing, so inserting a customer whose key already exists
        // overwrites the stored row.
        return "INSERT OR REPLACE INTO `customer` (`NAME`,`MOBILE`,`FLAT_NO`,`ADDRESS1`,`LANDMARK`,`APP_VER`,`MOBILE_MODEL`,`OS_VER`,`LAST_LOGGED_IN`,`CALLBACK_TIME`,`LAST_CONTACT_DATE`,`AREA_NAME`,`IsVeg`,`TOTAL_ORDER`,`DELIVERY_NAME`,`DELIVERY_CONTACT_NO`,`PINCODE`,`STATUS`,`CREATED_ON`,`LAST_ORDER_DATE`,`TYPES_OF_USER`,`EMAIL`,`UserId`,`Token`,`CART_ITEMS_COUNT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per entity, just before the statement executes. Bind indices
      // are 1-based as in SQLite, so the first placeholder is 1 and not 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // Fields of reference type are bound as SQL NULL when absent, because bindString does not
        // accept a null value. The same check-then-bind shape repeats for every String column
        // through index 24, so a customer with no NAME is still written, with NULL in that column.
        if (value.getNAME() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNAME());
        }
        if (value.getMOBILE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMOBILE());
        }
        if (value.getFLAT_NO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFLAT_NO());
        }
        if (value.getADDRESS1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getADDRESS1());
        }
        if (value.getLANDMARK() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLANDMARK());
        }
        if (value.getAPP_VER() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAPP_VER());
        }
        if (value.getMOBILE_MODEL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMOBILE_MODEL());
        }
        if (value.getOS_VER() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOS_VER());
        }
        // Dates are stored as the Long that DateConverter.toTimestamp returns. When that result is
        // null the column becomes SQL NULL; otherwise the long is bound at index 9. CALLBACK_TIME,
        // LAST_CONTACT_DATE, CREATED_ON and LAST_ORDER_DATE follow the same path at indices 10,
        // 11, 19 and 20.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getLAST_LOGGED_IN());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getCALLBACK_TIME());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getLAST_CONTACT_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAREA_NAME() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAREA_NAME());
        }
        // SQLite has no boolean type, so IsVeg is stored as 1 for true and 0 for false. The read
        // methods turn any non-zero value back into true, so this pair of conversions round-trips
        // exactly.
        final int _tmp_3;
        _tmp_3 = value.getIsVeg() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // TOTAL_ORDER, STATUS, TYPES_OF_USER and CART_ITEMS_COUNT are bound straight from their
        // getters with no null check, so these four columns never receive SQL NULL from this
        // adapter. For example, a TOTAL_ORDER of 3 binds the long 3 at index 14.
        stmt.bindLong(14, value.getTOTAL_ORDER());
        if (value.getDELIVERY_NAME() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDELIVERY_NAME());
        }
        if (value.getDELIVERY_CONTACT_NO() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDELIVERY_CONTACT_NO());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPINCODE());
        }
        stmt.bindLong(18, value.getSTATUS());
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCREATED_ON());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        // LAST_ORDER_DATE at index 20 is the column getRecentOrders and getFilteredCustomer sort
        // on, so whatever DateConverter produces here decides where this customer appears in those
        // lists.
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getLAST_ORDER_DATE());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        stmt.bindLong(21, value.getTYPES_OF_USER());
        if (value.getEMAIL() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEMAIL());
        }
        // UserId at index 23 is the value the delete and update adapters match on. The key written
        // here is therefore the one a later delete or update must carry to reach this row.
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToken());
        }
        // Index 25 is the last placeholder. Binding an index above 25 fails with an out-of-range
        // error, while a placeholder left unbound stays NULL, so the bind calls must stay in step
        // with the question marks in createQuery.
        stmt.bindLong(25, value.getCART_ITEMS_COUNT());
      }
    };
    // Deletion keys on UserId alone. An object carrying only a UserId is enough to remove its row,
    // and one whose UserId matches nothing removes nothing and raises no error.
    this.__deletionAdapterOfCustomers = new EntityDeletionOrUpdateAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer` WHERE `UserId` = ?";
      }

      // Binds only the single WHERE placeholder; the other getters are never called during a
      // delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // A null UserId binds NULL. Because UserId = NULL is never true in SQL, deleting such an
        // object removes no rows, not even rows whose stored UserId is itself NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // Update writes every column, not only the changed ones. Fields left unset on the passed
    // object overwrite the stored values with NULL or with whatever the getter returns by default.
    this.__updateAdapterOfCustomers = new EntityDeletionOrUpdateAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // The 25 SET placeholders mirror the insert order, and the 26th, in WHERE, selects the
        // row. OR ABORT makes a constraint violation throw and undo this statement's changes,
        // which also leaves the surrounding transaction uncommitted.
        return "UPDATE OR ABORT `customer` SET `NAME` = ?,`MOBILE` = ?,`FLAT_NO` = ?,`ADDRESS1` = ?,`LANDMARK` = ?,`APP_VER` = ?,`MOBILE_MODEL` = ?,`OS_VER` = ?,`LAST_LOGGED_IN` = ?,`CALLBACK_TIME` = ?,`LAST_CONTACT_DATE` = ?,`AREA_NAME` = ?,`IsVeg` = ?,`TOTAL_ORDER` = ?,`DELIVERY_NAME` = ?,`DELIVERY_CONTACT_NO` = ?,`PINCODE` = ?,`STATUS` = ?,`CREATED_ON` = ?,`LAST_ORDER_DATE` = ?,`TYPES_OF_USER` = ?,`EMAIL` = ?,`UserId` = ?,`Token` = ?,`CART_ITEMS_COUNT` = ? WHERE `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // Indices 1 to 25 are bound exactly as in the insertion adapter. A change to the column
        // order of one adapter must be made in the other as well, or updates would write values
        // into different columns than inserts do.
        if (value.getNAME() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNAME());
        }
        if (value.getMOBILE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMOBILE());
        }
        if (value.getFLAT_NO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFLAT_NO());
        }
        if (value.getADDRESS1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getADDRESS1());
        }
        if (value.getLANDMARK() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLANDMARK());
        }
        if (value.getAPP_VER() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAPP_VER());
        }
        if (value.getMOBILE_MODEL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMOBILE_MODEL());
        }
        if (value.getOS_VER() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOS_VER());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getLAST_LOGGED_IN());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getCALLBACK_TIME());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getLAST_CONTACT_DATE());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAREA_NAME() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAREA_NAME());
        }
        // Same 1-or-0 encoding as on insert, so an update never stores any other number in IsVeg.
        final int _tmp_3;
        _tmp_3 = value.getIsVeg() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.getTOTAL_ORDER());
        if (value.getDELIVERY_NAME() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDELIVERY_NAME());
        }
        if (value.getDELIVERY_CONTACT_NO() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDELIVERY_CONTACT_NO());
        }
        if (value.getPINCODE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPINCODE());
        }
        // STATUS is always overwritten, so an object built without setting it replaces the stored
        // status with the getter's default.
        stmt.bindLong(18, value.getSTATUS());
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCREATED_ON());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getLAST_ORDER_DATE());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        stmt.bindLong(21, value.getTYPES_OF_USER());
        if (value.getEMAIL() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEMAIL());
        }
        // SET UserId at index 23 writes the object's key back into the row it is about to match.
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToken());
        }
        stmt.bindLong(25, value.getCART_ITEMS_COUNT());
        // The WHERE value comes from the same getter as the SET value at 23, so the key both finds
        // the row and is written back unchanged. A UserId therefore cannot be renamed through this
        // method: a changed id would find no row to update. Example: an object with UserId "u1"
        // updates the row keyed "u1" and writes "u1" into it again.
        if (value.getUserId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserId());
        }
      }
    };
    // Statement with no placeholders, so nothing has to be bound between acquire and execute.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of customer is removed, while the table and its columns
        // remain.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
  }

  // Inserts a whole list in one transaction: either every row is written or, if any bind or
  // statement throws, none are. An empty list commits a transaction that changes nothing.
  @Override
  public void insert(List<Customers> allcustomers) {
    // Room check that fails fast when this blocking method is called from inside a suspending
    // transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    // Begin, mark as successful only after the work has finished, then end in finally.
    // endTransaction commits only when setTransactionSuccessful ran and otherwise rolls back, so
    // an exception on the third element of a five-element list also undoes the first two rows.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled statement once per element, in list order.
      // With OR REPLACE, a later element whose key clashes with an earlier one overwrites it, so
      // the last such element wins.
      __insertionAdapterOfCustomers.insert(allcustomers);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, even when insert throws; a transaction
      // left open would keep holding the database for every later caller.
      __db.endTransaction();
    }
  }

  // Single-row form of the same upsert, still wrapped in its own begin and end. If the caller
  // already has a transaction open, this one runs inside it.
  @Override
  public void insert(Customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomers.insert(customers);
      // Reached only if the insert did not throw; without this call the endTransaction below would
      // discard the row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose UserId equals the object's UserId. The deleted-row count that handle
  // returns is discarded, so callers cannot tell whether anything matched.
  @Override
  public void delete(Customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the one UserId placeholder through the deletion adapter and runs the DELETE.
      __deletionAdapterOfCustomers.handle(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction bracket as the inserts; the update adapter finds the target row by UserId.
  @Override
  public void update(Customers customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here. An object whose UserId
      // is absent from the table updates zero rows without any exception.
      __updateAdapterOfCustomers.handle(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the customer table in one transaction. The class keeps working afterwards: the list
  // reads return empty lists and getTotalOrderCount returns null.
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in finally after it ends, so the
    // compiled statement goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the returned count of removed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction. While it is still held, the next acquire cannot reuse it
      // and prepares a new statement instead.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Reads every row of customer in whatever order SQLite returns them. There is no ORDER BY, so
  // callers should not rely on the order, and an empty table gives an empty list, never null.
  @Override
  public List<Customers> getAllCustomers() {
    final String _sql = "Select * FROM customer";
    // Pooled query object sized for zero bind arguments; it goes back to the pool in the finally
    // block, together with the closed cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs synchronously on the calling thread; this check rejects a call made from
    // inside a suspending transaction before any query is issued.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without asking Room to copy the cursor, so
    // rows are read from this cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop. If the table lacks any of the
      // 25 names, getColumnIndexOrThrow throws and no list is returned. Lookup by name keeps the
      // mapping correct whatever order SELECT * returns the columns in.
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when rows run out. With zero rows the body never runs.
      while (_cursor.moveToNext()) {
        final Customers _item;
        // A fresh object per row, filled through setters, so no two items in the returned list
        // share state.
        _item = new Customers();
        final String _tmpNAME;
        // isNull is checked first so that a SQL NULL becomes a Java null without depending on what
        // getString returns for a NULL column. Every String column below follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        // Date columns are read as a nullable Long and passed to DateConverter.toDate, the
        // counterpart of toTimestamp on the write side. A SQL NULL passes null to the converter.
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        // IsVeg is read with getInt, and any non-zero value becomes true: a stored 1 gives true, 0
        // gives false.
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        // TOTAL_ORDER is read with getInt and no isNull check, unlike the String and date columns.
        // STATUS, TYPES_OF_USER and CART_ITEMS_COUNT are read the same way further down.
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // Added in cursor order, so the list keeps the order in which the query produced the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor frees its window and database resources, and the query object then
      // returns to the pool. Both calls sit in finally, so an exception during mapping still
      // releases them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the sum of TOTAL_ORDER over all rows, or null when there is nothing to sum.
  @Override
  public Integer getTotalOrderCount() {
    // SUM skips NULL values and returns NULL when every value is NULL or the table is empty; rows
    // holding 2, 3 and 0 give 5. The alias toc is not used, because the value is read by position
    // 0.
    final String _sql = "Select SUM(TOTAL_ORDER) as toc FROM customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY yields one row, so moveToFirst normally succeeds; the else
      // branch still returns null if it does not.
      if(_cursor.moveToFirst()) {
        // NULL here means an empty table or TOTAL_ORDER values that are all NULL, so callers get
        // null rather than 0 in that case and must unbox with care.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getInt reads the SQLite sum into a Java int.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, like every other read, so an exception while reading the cursor does
      // not keep this query object out of the pool.
      _statement.release();
    }
  }

  // Returns rows whose NAME or MOBILE contains search as a substring, in table order, since no
  // ORDER BY is applied.
  @Override
  public List<Customers> searchCustomers(String search) {
    // The pattern is built at run time: search "98" becomes '%98%' and matches any NAME or MOBILE
    // containing 98 anywhere. SQLite LIKE ignores case for ASCII letters, so "ram" also matches
    // "Ram". The value is bound as a parameter, not pasted into the SQL text, but % and _ inside
    // search still act as wildcards, so "a_b" also matches "axb".
    final String _sql = "Select * FROM customer where NAME like '%' || ? || '%' OR MOBILE like '%' || ? || '%' ";
    // Two bind arguments because the pattern appears twice, once per column. Each position has to
    // be bound on its own, even though both receive the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search binds NULL. '%' || NULL || '%' is NULL, and LIKE NULL is never true, so a null
    // search yields an empty list rather than every row.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound exactly as given, with no trimming, so " 98" with a leading space only matches text
      // that contains that space.
      _statement.bindString(_argIndex, search);
    }
    // Index 2 is the MOBILE placeholder. If it were left unbound it would stay NULL and only NAME
    // could match.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      // The mapping below matches the one in getAllCustomers; only the set of rows differs.
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        _result.add(_item);
      }
      // Rows matching on NAME and on MOBILE appear once, since the OR filters rows and does not
      // join them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every customer ordered by CREATED_ON, largest stored value first.
  @Override
  public List<Customers> getRecentCreated() {
    // Sorting compares the Long values that DateConverter wrote, so stored 300, 100 and 200 come
    // back as 300, 200, 100. SQLite ranks NULL below every value, so customers with no CREATED_ON
    // come last in this descending order.
    final String _sql = "Select * FROM customer order by CREATED_ON desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        // CREATED_ON is the sort key here. It goes through the same nullable-Long-to-toDate path
        // as the other dates, so a NULL row sorts last and maps to whatever toDate returns for
        // null.
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // Rows with equal CREATED_ON have no defined order among themselves; only the sort key is
        // guaranteed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every customer ordered by LAST_LOGGED_IN, largest stored value first.
  @Override
  public List<Customers> getRecentlogged() {
    // Stored values 50, 70 and 60 come back in the order 70, 60, 50. Rows with NULL LAST_LOGGED_IN
    // follow all of them, because SQLite ranks NULL below every number.
    final String _sql = "Select * FROM customer order by LAST_LOGGED_IN desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        // The column this query sorts on; its stored Long is turned back into a Date by
        // DateConverter.toDate, the inverse path of toTimestamp on insert.
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // Customers with equal LAST_LOGGED_IN values may appear in any relative order from one
        // call to the next.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns customers ordered by LAST_ORDER_DATE, largest stored value first.
  @Override
  public List<Customers> getRecentOrders() {
    // Descending order puts the largest stored LAST_ORDER_DATE first, and rows whose
    // LAST_ORDER_DATE is NULL follow every dated row.
    final String _sql = "Select * FROM customer where TOTAL_ORDER!=null OR TOTAL_ORDER!=0 order by LAST_ORDER_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        // Sort key of this query, mapped back through DateConverter.toDate like the other date
        // columns.
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // The list keeps the descending LAST_ORDER_DATE order; ties fall in no defined order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every customer ordered by LAST_CONTACT_DATE, largest stored value first.
  @Override
  public List<Customers> getRecentContacted() {
    // No filter, so every row is returned. Those with NULL LAST_CONTACT_DATE sit at the end of the
    // descending order, after all rows that have a value.
    final String _sql = "Select * FROM customer order by LAST_CONTACT_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        // Sort key of this query; a NULL here is what places the row at the end of the list.
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // Ties on LAST_CONTACT_DATE have no defined order among themselves.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only customers that have a callback time, smallest stored value first.
  @Override
  public List<Customers> getRecentCallBack() {
    // Ascending order puts the smallest stored CALLBACK_TIME first: 40, 10 and 25 come back as 10,
    // 25, 40. The IS NOT NULL filter matters because in ascending order SQLite would otherwise
    // place NULL rows at the top of the list.
    final String _sql = "Select * FROM customer where CALLBACK_TIME IS NOT NULL order by CALLBACK_TIME asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        // The WHERE clause keeps only rows with a non-NULL CALLBACK_TIME, so the null branch below
        // is not taken for this query; the shared mapping still keeps it.
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // The list is in ascending CALLBACK_TIME order, and its size equals the number of rows
        // with a callback set.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns customers ordered by CREATED_ON, smallest stored value first.
  @Override
  public List<Customers> getNoOrder() {
    // Ascending order lists the smallest stored CREATED_ON first. Unlike in the descending reads,
    // rows with NULL CREATED_ON come at the very top here.
    final String _sql = "Select * FROM customer where TOTAL_ORDER==null OR TOTAL_ORDER==0 order by CREATED_ON asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        // Read like TOTAL_ORDER in the other methods, with getInt and no null check.
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        // In ascending CREATED_ON order; rows with the same CREATED_ON value have no defined order
        // among themselves.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns customers whose TYPES_OF_USER equals type, ordered by LAST_ORDER_DATE ascending.
  @Override
  public List<Customers> getFilteredCustomer(int type) {
    // The == comparison is exact integer equality: type 2 matches only rows storing 2, and a row
    // with NULL TYPES_OF_USER never matches any type. In ascending order, rows with NULL
    // LAST_ORDER_DATE come first, then the smallest stored values.
    final String _sql = "Select * FROM customer where TYPES_OF_USER==? order by LAST_ORDER_DATE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding. There is one placeholder, so the pooled query was
    // acquired with room for exactly one argument.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
      final int _cursorIndexOfFLATNO = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAT_NO");
      final int _cursorIndexOfADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS1");
      final int _cursorIndexOfLANDMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDMARK");
      final int _cursorIndexOfAPPVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VER");
      final int _cursorIndexOfMOBILEMODEL = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_MODEL");
      final int _cursorIndexOfOSVER = CursorUtil.getColumnIndexOrThrow(_cursor, "OS_VER");
      final int _cursorIndexOfLASTLOGGEDIN = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_LOGGED_IN");
      final int _cursorIndexOfCALLBACKTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CALLBACK_TIME");
      final int _cursorIndexOfLASTCONTACTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_CONTACT_DATE");
      final int _cursorIndexOfAREANAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_NAME");
      final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVeg");
      final int _cursorIndexOfTOTALORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ORDER");
      final int _cursorIndexOfDELIVERYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_NAME");
      final int _cursorIndexOfDELIVERYCONTACTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_CONTACT_NO");
      final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfLASTORDERDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_ORDER_DATE");
      final int _cursorIndexOfTYPESOFUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPES_OF_USER");
      final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
      final int _cursorIndexOfCARTITEMSCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ITEMS_COUNT");
      final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customers _item;
        _item = new Customers();
        final String _tmpNAME;
        if (_cursor.isNull(_cursorIndexOfNAME)) {
          _tmpNAME = null;
        } else {
          _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
        }
        _item.setNAME(_tmpNAME);
        final String _tmpMOBILE;
        if (_cursor.isNull(_cursorIndexOfMOBILE)) {
          _tmpMOBILE = null;
        } else {
          _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
        }
        _item.setMOBILE(_tmpMOBILE);
        final String _tmpFLAT_NO;
        if (_cursor.isNull(_cursorIndexOfFLATNO)) {
          _tmpFLAT_NO = null;
        } else {
          _tmpFLAT_NO = _cursor.getString(_cursorIndexOfFLATNO);
        }
        _item.setFLAT_NO(_tmpFLAT_NO);
        final String _tmpADDRESS1;
        if (_cursor.isNull(_cursorIndexOfADDRESS1)) {
          _tmpADDRESS1 = null;
        } else {
          _tmpADDRESS1 = _cursor.getString(_cursorIndexOfADDRESS1);
        }
        _item.setADDRESS1(_tmpADDRESS1);
        final String _tmpLANDMARK;
        if (_cursor.isNull(_cursorIndexOfLANDMARK)) {
          _tmpLANDMARK = null;
        } else {
          _tmpLANDMARK = _cursor.getString(_cursorIndexOfLANDMARK);
        }
        _item.setLANDMARK(_tmpLANDMARK);
        final String _tmpAPP_VER;
        if (_cursor.isNull(_cursorIndexOfAPPVER)) {
          _tmpAPP_VER = null;
        } else {
          _tmpAPP_VER = _cursor.getString(_cursorIndexOfAPPVER);
        }
        _item.setAPP_VER(_tmpAPP_VER);
        final String _tmpMOBILE_MODEL;
        if (_cursor.isNull(_cursorIndexOfMOBILEMODEL)) {
          _tmpMOBILE_MODEL = null;
        } else {
          _tmpMOBILE_MODEL = _cursor.getString(_cursorIndexOfMOBILEMODEL);
        }
        _item.setMOBILE_MODEL(_tmpMOBILE_MODEL);
        final String _tmpOS_VER;
        if (_cursor.isNull(_cursorIndexOfOSVER)) {
          _tmpOS_VER = null;
        } else {
          _tmpOS_VER = _cursor.getString(_cursorIndexOfOSVER);
        }
        _item.setOS_VER(_tmpOS_VER);
        final Date _tmpLAST_LOGGED_IN;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLASTLOGGEDIN)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLASTLOGGEDIN);
        }
        _tmpLAST_LOGGED_IN = DateConverter.toDate(_tmp);
        _item.setLAST_LOGGED_IN(_tmpLAST_LOGGED_IN);
        final Date _tmpCALLBACK_TIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCALLBACKTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCALLBACKTIME);
        }
        _tmpCALLBACK_TIME = DateConverter.toDate(_tmp_1);
        _item.setCALLBACK_TIME(_tmpCALLBACK_TIME);
        final Date _tmpLAST_CONTACT_DATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLASTCONTACTDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLASTCONTACTDATE);
        }
        _tmpLAST_CONTACT_DATE = DateConverter.toDate(_tmp_2);
        _item.setLAST_CONTACT_DATE(_tmpLAST_CONTACT_DATE);
        final String _tmpAREA_NAME;
        if (_cursor.isNull(_cursorIndexOfAREANAME)) {
          _tmpAREA_NAME = null;
        } else {
          _tmpAREA_NAME = _cursor.getString(_cursorIndexOfAREANAME);
        }
        _item.setAREA_NAME(_tmpAREA_NAME);
        final boolean _tmpIsVeg;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
        _tmpIsVeg = _tmp_3 != 0;
        _item.setIsVeg(_tmpIsVeg);
        final int _tmpTOTAL_ORDER;
        _tmpTOTAL_ORDER = _cursor.getInt(_cursorIndexOfTOTALORDER);
        _item.setTOTAL_ORDER(_tmpTOTAL_ORDER);
        final String _tmpDELIVERY_NAME;
        if (_cursor.isNull(_cursorIndexOfDELIVERYNAME)) {
          _tmpDELIVERY_NAME = null;
        } else {
          _tmpDELIVERY_NAME = _cursor.getString(_cursorIndexOfDELIVERYNAME);
        }
        _item.setDELIVERY_NAME(_tmpDELIVERY_NAME);
        final String _tmpDELIVERY_CONTACT_NO;
        if (_cursor.isNull(_cursorIndexOfDELIVERYCONTACTNO)) {
          _tmpDELIVERY_CONTACT_NO = null;
        } else {
          _tmpDELIVERY_CONTACT_NO = _cursor.getString(_cursorIndexOfDELIVERYCONTACTNO);
        }
        _item.setDELIVERY_CONTACT_NO(_tmpDELIVERY_CONTACT_NO);
        final String _tmpPINCODE;
        if (_cursor.isNull(_cursorIndexOfPINCODE)) {
          _tmpPINCODE = null;
        } else {
          _tmpPINCODE = _cursor.getString(_cursorIndexOfPINCODE);
        }
        _item.setPINCODE(_tmpPINCODE);
        final int _tmpSTATUS;
        _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
        _item.setSTATUS(_tmpSTATUS);
        final Date _tmpCREATED_ON;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDON);
        }
        _tmpCREATED_ON = DateConverter.toDate(_tmp_4);
        _item.setCREATED_ON(_tmpCREATED_ON);
        final Date _tmpLAST_ORDER_DATE;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLASTORDERDATE)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLASTORDERDATE);
        }
        _tmpLAST_ORDER_DATE = DateConverter.toDate(_tmp_5);
        _item.setLAST_ORDER_DATE(_tmpLAST_ORDER_DATE);
        // Every row here stores the value bound as type, because the WHERE clause selected on this
        // column.
        final int _tmpTYPES_OF_USER;
        _tmpTYPES_OF_USER = _cursor.getInt(_cursorIndexOfTYPESOFUSER);
        _item.setTYPES_OF_USER(_tmpTYPES_OF_USER);
        final String _tmpEMAIL;
        if (_cursor.isNull(_cursorIndexOfEMAIL)) {
          _tmpEMAIL = null;
        } else {
          _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
        }
        _item.setEMAIL(_tmpEMAIL);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final int _tmpCART_ITEMS_COUNT;
        _tmpCART_ITEMS_COUNT = _cursor.getInt(_cursorIndexOfCARTITEMSCOUNT);
        _item.setCART_ITEMS_COUNT(_tmpCART_ITEMS_COUNT);
        _result.add(_item);
      }
      // Empty, but not null, when no customer has the requested type.
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, in the same order as
      // every other read.
      _cursor.close();
      _statement.release();
    }
  }
}

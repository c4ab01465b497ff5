/*
 * Maps StoreCategory objects to and from rows of the store_category table for StoreCategoryDao.
 * The constructor prepares four write statements once (insert-or-replace, delete by Id, update by
 * Id, delete all), and the write methods reuse them, each inside its own transaction that commits
 * only when the statement finishes without throwing. Reads take a pooled RoomSQLiteQuery, build
 * objects from the cursor, and close the cursor and release the query in finally blocks. Dates are
 * stored as longs through DateConverter, ALLOCATED_PINCODE as a single string through a
 * DataConverter instance, and isVeg as 0 or 1.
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

import com.dordatra.admin.store.model.StoreCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreCategoryDao_Impl implements StoreCategoryDao {
    // Database every statement and query in this class runs against; its transaction calls wrap
    // each write.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StoreCategory> __insertionAdapterOfStoreCategory;

    // One converter instance, shared by the insert binder, the update binder and the read loop, so
    // the list-to-string and string-to-list directions stay paired.
    private final DataConverter __dataConverter = new DataConverter();

    private final EntityDeletionOrUpdateAdapter<StoreCategory> __deletionAdapterOfStoreCategory;

    private final EntityDeletionOrUpdateAdapter<StoreCategory> __updateAdapterOfStoreCategory;

    // Holds a single compiled "delete everything" statement that deleteAllData acquires and
    // releases on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public StoreCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreCategory = new EntityInsertionAdapter<StoreCategory>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that hits a unique constraint, such as the key, replaces
                // the stored row instead of failing the batch.
                return "INSERT OR REPLACE INTO `store_category` (`CATEGORY`,`CATEGORY_TYPE`,`CATEGORY_IMAGE`,`DELIVERY_DAYS`,`CATEGORY_ID`,`STATUS`,`CART`,`STORE_ID`,`ALLOCATED_PINCODE`,`TAB_POS`,`CREATED_DATE`,`UPDATED_DATE`,`isVeg`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreCategory value) {
                if (value.getCATEGORY() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCATEGORY());
                }
                // CATEGORY_TYPE, STATUS and TAB_POS come from primitive getters and so never bind
                // NULL.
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
                final String _tmp;
                // The pincode list is stored as one string; when the converter returns null the
                // column is stored as NULL.
                _tmp = __dataConverter.fromOptionValuesList(value.getALLOCATED_PINCODE());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                stmt.bindLong(10, value.getTAB_POS());
                final Long _tmp_1;
                // A null Date gives a null timestamp, which is stored as SQL NULL rather than 0.
                _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final int _tmp_3;
                // Booleans are stored as integers, for example true becomes 1 and false becomes 0.
                _tmp_3 = value.isVeg() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
            }
        };
        this.__deletionAdapterOfStoreCategory = new EntityDeletionOrUpdateAdapter<StoreCategory>(__db) {
            @Override
            public String createQuery() {
                // Only Id is used to find the row, so the other fields of the passed object do not
                // need to match.
                return "DELETE FROM `store_category` WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreCategory value) {
                // A null Id binds NULL, and in SQL `Id = NULL` is never true, so such a call
                // deletes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfStoreCategory = new EntityDeletionOrUpdateAdapter<StoreCategory>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement on a constraint violation and undoes its own
                // changes; Id is written back together with the other columns.
                return "UPDATE OR ABORT `store_category` SET `CATEGORY` = ?,`CATEGORY_TYPE` = ?,`CATEGORY_IMAGE` = ?,`DELIVERY_DAYS` = ?,`CATEGORY_ID` = ?,`STATUS` = ?,`CART` = ?,`STORE_ID` = ?,`ALLOCATED_PINCODE` = ?,`TAB_POS` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`isVeg` = ?,`Id` = ? WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreCategory value) {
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
                final String _tmp;
                _tmp = __dataConverter.fromOptionValuesList(value.getALLOCATED_PINCODE());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                stmt.bindLong(10, value.getTAB_POS());
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getCREATED_DATE());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.toTimestamp(value.getUPDATED_DATE());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final int _tmp_3;
                _tmp_3 = value.isVeg() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
                // Parameter 15 is the WHERE key and gets the same value as parameter 14, so an
                // update cannot move a row to a different Id.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getId());
                }
            }
        };
        // SharedSQLiteStatement keeps one compiled statement that later calls reuse instead of
        // compiling the SQL again.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM store_category";
                return _query;
            }
        };
    }

    @Override
    public void insert(List<StoreCategory> storeCategory) {
        // Throws if called in a way that would block inside a Room suspending transaction; every
        // method in this class makes this check before touching the database.
        __db.assertNotSuspendingTransaction();
        // Wrapping the whole list in one transaction means a failure on any element rolls back the
        // elements already written from that list.
        __db.beginTransaction();
        try {
            // Binds and executes the INSERT once for each element of the list, in list order.
            __insertionAdapterOfStoreCategory.insert(storeCategory);
            // Without this mark, endTransaction in the finally block rolls back instead of
            // committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(StoreCategory storeCategory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the object's Id and runs the DELETE; no matching row is not treated as an
            // error.
            __deletionAdapterOfStoreCategory.handle(storeCategory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(StoreCategory storeCategory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds all 15 parameters from the object and runs the UPDATE; no matching Id changes
            // nothing.
            __updateAdapterOfStoreCategory.handle(storeCategory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after endTransaction, so
        // the shared statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // Removes every row of store_category; the number of deleted rows is not returned to
            // the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public List<StoreCategory> getALLCategory() {
        // No ORDER BY, so the list follows whatever row order SQLite returns.
        final String _sql = "Select * FROM store_category";
        // Zero is the number of bind arguments; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column makes
            // this throw, so renaming a column in the table breaks this read.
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
            // Sized from the row count; an empty table gives an empty list, not null.
            final List<StoreCategory> _result = new ArrayList<StoreCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StoreCategory _item;
                _item = new StoreCategory();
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
                // Raw stored string, which may be NULL, handed to the converter to rebuild the
                // list.
                _tmp = _cursor.getString(_cursorIndexOfALLOCATEDPINCODE);
                final List<String> _tmpALLOCATED_PINCODE;
                _tmpALLOCATED_PINCODE = __dataConverter.toOptionValuesList(_tmp);
                _item.setALLOCATED_PINCODE(_tmpALLOCATED_PINCODE);
                final int _tmpTAB_POS;
                _tmpTAB_POS = _cursor.getInt(_cursorIndexOfTABPOS);
                _item.setTAB_POS(_tmpTAB_POS);
                final Long _tmp_1;
                // isNull is checked first so a missing date reaches DateConverter.toDate as null
                // instead of as a number.
                if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
                }
                final Date _tmpCREATED_DATE;
                _tmpCREATED_DATE = DateConverter.toDate(_tmp_1);
                _item.setCREATED_DATE(_tmpCREATED_DATE);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
                }
                final Date _tmpUPDATED_DATE;
                _tmpUPDATED_DATE = DateConverter.toDate(_tmp_2);
                _item.setUPDATED_DATE(_tmpUPDATED_DATE);
                final boolean _tmpIsVeg;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
                // Any nonzero stored value reads as true, so 1 or 2 both become true and only 0
                // becomes false.
                _tmpIsVeg = _tmp_3 != 0;
                _item.setVeg(_tmpIsVeg);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getCategoryId(String category) {
        // Matches on the category name; a null argument binds NULL, matches no row and so yields
        // null.
        final String _sql = "Select Id FROM store_category where CATEGORY==?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only the first row is read; if several rows share the name, which Id comes back
            // depends on SQLite row order, and no row gives null.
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

    @Override
    public String getCategoryName(String id) {
        // Reverse lookup of getCategoryId: the name stored for a given Id.
        final String _sql = "Select CATEGORY FROM store_category where Id==?";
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
            // Returns null both when no row has this Id and when the matching row's CATEGORY is
            // NULL.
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
}

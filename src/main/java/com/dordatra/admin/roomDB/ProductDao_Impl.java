/*
 * Stores Product objects in the SQLite table product through a RoomDatabase, and reads them back
 * as Product, SelectedProduct or FilterSubCategory objects. The constructor prepares three entity
 * adapters (insert, delete, update) and one shared delete-all statement, all on the same database
 * handle. Each write method runs its adapter or statement between beginTransaction and
 * endTransaction, so a throw part-way through rolls back the whole call. Each read method takes a
 * pooled query, binds any category arguments, and looks up column indices once. It then copies
 * every cursor row field by field through DataConverter, DoubleListConverter and DateConverter.
 * The column order in the INSERT and UPDATE text, the bind indices and the cursor column names
 * must all change together.
 */
package com.dordatra.admin.roomDB;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.store.model.SelectedProduct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ProductDao with blocking calls. Every public method first checks that no suspending
 * transaction is active. Room's transaction and query calls used here also reject the main thread
 * unless the database was built to allow it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
    // The single database handle behind all adapters and queries here. Transactions opened on it
    // in the write methods cover the statements those adapters execute.
    private final RoomDatabase __db;

    // Writes whole Product rows with INSERT OR REPLACE. Only insert(List) uses it, binding and
    // executing one compiled statement once per element.
    private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

    // Deletes by Id alone. Its bind ignores every other Product field.
    private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

    // Rewrites all 34 columns of the row whose Id matches the entity's Id. OR ABORT makes a
    // constraint violation end the statement with an exception, instead of skipping or replacing
    // the row.
    private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

    // Holds the argument-free DELETE used by deleteAllData. acquire hands out a reusable compiled
    // statement, so each acquire must be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Instance converter for three columns: QTY_TYPE_LIST, PRODUCT_ID_SEARCH and SEARCH_KEYWORDS.
    // It is called through fromOptionValuesList when writing and toOptionValuesList when reading.
    // The other list columns and the dates go through static methods of DoubleListConverter and
    // DateConverter instead.
    private final DataConverter __dataConverter = new DataConverter();

    // Builds the four statement holders against the given database. Nothing runs here: the SQL
    // from each createQuery is compiled only when its holder first needs a statement.
    public ProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter calls createQuery for the SQL text and bind for each entity it
        // writes, on the statement compiled from that text.
        this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Lists 34 columns and 34 placeholders in the order bind fills them: Id is
                // placeholder 1, PRICE_TYPE is 20 and DISP_QTY is 34. If a new row clashes with a
                // PRIMARY KEY or UNIQUE constraint, SQLite deletes the clashing row and inserts
                // this one. So inserting a product whose key already exists overwrites it instead
                // of failing. Adding or moving a column means changing this text, both bind
                // methods and the four cursor mappings together.
                return "INSERT OR REPLACE INTO `product` (`Id`,`PRODUCT_NAME`,`QTY_TYPE_LIST`,`PRICE_LIST`,`WEIGHTAGE_LIST`,`isVeg`,`CREATED_DATE`,`UPDATED_DATE`,`PRODUCT_ID_SEARCH`,`SEARCH_KEYWORDS`,`PRICE_DATE`,`PRICE`,`COST_PRICE`,`TAMIL_PRODUCT_NAME`,`PRODUCT_DESC`,`PRODUCT_IMG`,`CATEGORY_ID`,`SUB_CATEGORY_ID`,`SUB_CATEGORY`,`PRICE_TYPE`,`FROM_PRICE`,`TO_PRICE`,`DISPLAY_PRIORITY`,`PRODUCT_CODE`,`UNIT_TYPE`,`QTY_TYPE`,`PRODUCT_TYPE`,`AVAILABLE_QTY`,`STATUS`,`StoreTopicName`,`MRP_PRICE`,`MRP_PRICE_LIST`,`isStockAvailable`,`DISP_QTY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, final Product entity) {
                // A null Id is stored as NULL. Such a row can never be matched later by the Id = ?
                // conditions in delete or update, because a comparison with NULL is never true in
                // SQL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getPRODUCT_NAME() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPRODUCT_NAME());
                }
                // The list is turned into text by the shared DataConverter. Only the converter's
                // result is null-checked, so if it returns null, QTY_TYPE_LIST is stored as NULL.
                final String _tmp = __dataConverter.fromOptionValuesList(entity.getQTY_TYPE_LIST());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // PRICE_LIST is encoded by the static DoubleListConverter, the same routine used
                // for WEIGHTAGE_LIST and MRP_PRICE_LIST. The readers decode it with its
                // stringToSomeObjectList counterpart.
                final String _tmp_1 = DoubleListConverter.someObjectListToString(entity.getPRICE_LIST());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = DoubleListConverter.someObjectListToString(entity.getWEIGHTAGE_LIST());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                // SQLite has no boolean type, so isVeg is stored as the integer 1 for true and 0
                // for false. The readers treat any nonzero value as true.
                final int _tmp_3 = entity.isVeg() ? 1 : 0;
                statement.bindLong(6, _tmp_3);
                // Dates are stored as the Long returned by DateConverter.toTimestamp, and a null
                // Long becomes NULL. UPDATED_DATE (placeholder 8) and PRICE_DATE (placeholder 11)
                // follow the same pattern.
                final Long _tmp_4 = DateConverter.toTimestamp(entity.getCREATED_DATE());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_4);
                }
                final Long _tmp_5 = DateConverter.toTimestamp(entity.getUPDATED_DATE());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_5);
                }
                // PRODUCT_ID_SEARCH (placeholder 9) and SEARCH_KEYWORDS (placeholder 10) use the
                // same DataConverter encoding as QTY_TYPE_LIST.
                final String _tmp_6 = __dataConverter.fromOptionValuesList(entity.getPRODUCT_ID_SEARCH());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __dataConverter.fromOptionValuesList(entity.getSEARCH_KEYWORDS());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                final Long _tmp_8 = DateConverter.toTimestamp(entity.getPRICE_DATE());
                if (_tmp_8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_8);
                }
                // PRICE is a nullable Double, so it is checked before bindDouble unboxes it.
                // Unboxing a null Double throws NullPointerException. COST_PRICE, FROM_PRICE,
                // TO_PRICE and MRP_PRICE follow the same rule.
                if (entity.getPRICE() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, entity.getPRICE());
                }
                if (entity.getCOST_PRICE() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.getCOST_PRICE());
                }
                // The text columns TAMIL_PRODUCT_NAME through SUB_CATEGORY fill placeholders 14 to
                // 19. Each is bound as NULL when its getter returns null.
                if (entity.getTAMIL_PRODUCT_NAME() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getTAMIL_PRODUCT_NAME());
                }
                if (entity.getPRODUCT_DESC() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getPRODUCT_DESC());
                }
                if (entity.getPRODUCT_IMG() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPRODUCT_IMG());
                }
                if (entity.getCATEGORY_ID() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCATEGORY_ID());
                }
                if (entity.getSUB_CATEGORY_ID() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSUB_CATEGORY_ID());
                }
                if (entity.getSUB_CATEGORY() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSUB_CATEGORY());
                }
                // PRICE_TYPE goes to bindLong with no null branch. The readers get it back with
                // getInt into an int, so only values that fit in an int round-trip unchanged.
                statement.bindLong(20, entity.getPRICE_TYPE());
                if (entity.getFROM_PRICE() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.getFROM_PRICE());
                }
                if (entity.getTO_PRICE() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, entity.getTO_PRICE());
                }
                statement.bindLong(23, entity.getDISPLAY_PRIORITY());
                if (entity.getPRODUCT_CODE() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPRODUCT_CODE());
                }
                // UNIT_TYPE, QTY_TYPE, PRODUCT_TYPE, AVAILABLE_QTY and STATUS fill placeholders 25
                // to 29, in that order, with no null branch. This matches the five plain getInt
                // reads in the cursor mappers.
                statement.bindLong(25, entity.getUNIT_TYPE());
                statement.bindLong(26, entity.getQTY_TYPE());
                statement.bindLong(27, entity.getPRODUCT_TYPE());
                statement.bindLong(28, entity.getAVAILABLE_QTY());
                statement.bindLong(29, entity.getSTATUS());
                // StoreTopicName is the only mixed-case text column. The cursor mappers look it up
                // by exactly this spelling, so the name here and there must match.
                if (entity.getStoreTopicName() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getStoreTopicName());
                }
                if (entity.getMRP_PRICE() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindDouble(31, entity.getMRP_PRICE());
                }
                // MRP_PRICE_LIST (placeholder 32) uses the DoubleListConverter encoding, like
                // PRICE_LIST. It is stored separately from the scalar MRP_PRICE in placeholder 31.
                final String _tmp_9 = DoubleListConverter.someObjectListToString(entity.getMRP_PRICE_LIST());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                // isStockAvailable is stored in placeholder 33 as 1 or 0, like isVeg.
                final int _tmp_10 = entity.isStockAvailable() ? 1 : 0;
                statement.bindLong(33, _tmp_10);
                // DISP_QTY is the last placeholder, 34. The number of bind calls here must equal
                // the 34 question marks in createQuery.
                statement.bindLong(34, entity.getDISP_QTY());
            }
        };
        // Its bind fills only placeholder 1. Two Product objects with the same Id therefore delete
        // the same row, whatever their other fields hold.
        this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes only rows whose Id equals the bound value. If none match, nothing
                // changes and no error is raised.
                return "DELETE FROM `product` WHERE `Id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, final Product entity) {
                // A null Id binds NULL, and Id = NULL matches no row, so deleting a product
                // without an Id changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        // The update statement has 35 placeholders: 34 for the SET list and one for the WHERE key.
        this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR ABORT, if the new values break a constraint, SQLite stops this
                // statement, undoes its changes and reports an error. That error surfaces as an
                // exception out of update(). A product whose Id is not in the table updates zero
                // rows with no error.
                return "UPDATE OR ABORT `product` SET `Id` = ?,`PRODUCT_NAME` = ?,`QTY_TYPE_LIST` = ?,`PRICE_LIST` = ?,`WEIGHTAGE_LIST` = ?,`isVeg` = ?,`CREATED_DATE` = ?,`UPDATED_DATE` = ?,`PRODUCT_ID_SEARCH` = ?,`SEARCH_KEYWORDS` = ?,`PRICE_DATE` = ?,`PRICE` = ?,`COST_PRICE` = ?,`TAMIL_PRODUCT_NAME` = ?,`PRODUCT_DESC` = ?,`PRODUCT_IMG` = ?,`CATEGORY_ID` = ?,`SUB_CATEGORY_ID` = ?,`SUB_CATEGORY` = ?,`PRICE_TYPE` = ?,`FROM_PRICE` = ?,`TO_PRICE` = ?,`DISPLAY_PRIORITY` = ?,`PRODUCT_CODE` = ?,`UNIT_TYPE` = ?,`QTY_TYPE` = ?,`PRODUCT_TYPE` = ?,`AVAILABLE_QTY` = ?,`STATUS` = ?,`StoreTopicName` = ?,`MRP_PRICE` = ?,`MRP_PRICE_LIST` = ?,`isStockAvailable` = ?,`DISP_QTY` = ? WHERE `Id` = ?";
            }

            // Binds placeholders 1 to 34 exactly as the insertion adapter does, so the SET list
            // receives the same values an insert would write. It then binds placeholder 35 for the
            // WHERE key.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, final Product entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getPRODUCT_NAME() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPRODUCT_NAME());
                }
                final String _tmp = __dataConverter.fromOptionValuesList(entity.getQTY_TYPE_LIST());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = DoubleListConverter.someObjectListToString(entity.getPRICE_LIST());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = DoubleListConverter.someObjectListToString(entity.getWEIGHTAGE_LIST());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final int _tmp_3 = entity.isVeg() ? 1 : 0;
                statement.bindLong(6, _tmp_3);
                final Long _tmp_4 = DateConverter.toTimestamp(entity.getCREATED_DATE());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_4);
                }
                final Long _tmp_5 = DateConverter.toTimestamp(entity.getUPDATED_DATE());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_5);
                }
                final String _tmp_6 = __dataConverter.fromOptionValuesList(entity.getPRODUCT_ID_SEARCH());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __dataConverter.fromOptionValuesList(entity.getSEARCH_KEYWORDS());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                final Long _tmp_8 = DateConverter.toTimestamp(entity.getPRICE_DATE());
                if (_tmp_8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_8);
                }
                if (entity.getPRICE() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, entity.getPRICE());
                }
                if (entity.getCOST_PRICE() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.getCOST_PRICE());
                }
                if (entity.getTAMIL_PRODUCT_NAME() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getTAMIL_PRODUCT_NAME());
                }
                if (entity.getPRODUCT_DESC() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getPRODUCT_DESC());
                }
                if (entity.getPRODUCT_IMG() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPRODUCT_IMG());
                }
                if (entity.getCATEGORY_ID() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCATEGORY_ID());
                }
                if (entity.getSUB_CATEGORY_ID() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSUB_CATEGORY_ID());
                }
                if (entity.getSUB_CATEGORY() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSUB_CATEGORY());
                }
                statement.bindLong(20, entity.getPRICE_TYPE());
                if (entity.getFROM_PRICE() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.getFROM_PRICE());
                }
                if (entity.getTO_PRICE() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, entity.getTO_PRICE());
                }
                statement.bindLong(23, entity.getDISPLAY_PRIORITY());
                if (entity.getPRODUCT_CODE() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPRODUCT_CODE());
                }
                statement.bindLong(25, entity.getUNIT_TYPE());
                statement.bindLong(26, entity.getQTY_TYPE());
                statement.bindLong(27, entity.getPRODUCT_TYPE());
                statement.bindLong(28, entity.getAVAILABLE_QTY());
                statement.bindLong(29, entity.getSTATUS());
                if (entity.getStoreTopicName() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getStoreTopicName());
                }
                if (entity.getMRP_PRICE() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindDouble(31, entity.getMRP_PRICE());
                }
                final String _tmp_9 = DoubleListConverter.someObjectListToString(entity.getMRP_PRICE_LIST());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                final int _tmp_10 = entity.isStockAvailable() ? 1 : 0;
                statement.bindLong(33, _tmp_10);
                statement.bindLong(34, entity.getDISP_QTY());
                // Placeholder 35 comes from the same getId as placeholder 1. The row is therefore
                // found by the entity's current Id, and its Id column is rewritten with that same
                // value. This statement cannot move a row to a new Id.
                if (entity.getId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getId());
                }
            }
        };
        // Shared statement with no arguments. deleteAllData acquires it, runs it once and releases
        // it.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With no WHERE clause, every row of product is removed in one statement. This SQL
                // does not touch the store_product table used by the joined queries.
                final String _query = "DELETE FROM product";
                return _query;
            }
        };
    }

    // Inserts or replaces all listed products in one transaction. If any row throws,
    // endTransaction runs without the success mark, and SQLite rolls back the rows already written
    // in this call. An empty list executes no insert.
    @Override
    public void insert(final List<Product> products) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws if it is.
        __db.assertNotSuspendingTransaction();
        // The transaction opens before the write. setTransactionSuccessful is reached only if the
        // adapter returns without throwing. endTransaction in finally then commits or rolls back
        // depending on that mark.
        __db.beginTransaction();
        try {
            // Binds and executes INSERT OR REPLACE once per element, in list order. If the list
            // holds the same key twice, the later element's row is the one that remains.
            __insertionAdapterOfProduct.insert(products);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes one product by Id inside its own transaction. An absent or null Id leaves the table
    // unchanged.
    @Override
    public void delete(final Product product) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows it deleted, but that count is not passed on, and the
            // method returns nothing in either case.
            __deletionAdapterOfProduct.handle(product);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites one product's row inside a transaction. An exception from the OR ABORT statement
    // skips setTransactionSuccessful, so endTransaction rolls the change back before the exception
    // leaves this method.
    @Override
    public void update(final Product product) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Zero matching rows is not an error here; the statement simply changes nothing and
            // the empty transaction commits.
            __updateAdapterOfProduct.handle(product);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the product table inside one transaction, reusing the shared compiled DELETE.
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and given back in the
        // finally block, so it returns to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; this method drops it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release happens only after endTransaction, so the statement stays reserved until the
            // transaction has committed or rolled back.
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Loads the whole product table into a new list of Product objects. An empty table gives an
    // empty list, not null.
    @Override
    public List<Product> getAllProduct() {
        // With no WHERE or ORDER BY, every row is returned, in whatever order SQLite produces
        // them.
        final String _sql = "Select * FROM product";
        // Takes a pooled query object sized for zero bound arguments. It goes back to the pool in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the database. false asks for no in-memory copy of the cursor, and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop, then reused for every
            // row. getColumnIndexOrThrow throws if a name is absent, so a renamed column fails
            // here rather than reading the wrong cell.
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
            final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
            final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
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
            final int _cursorIndexOfStoreTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreTopicName");
            final int _cursorIndexOfMRPPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE");
            final int _cursorIndexOfMRPPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE_LIST");
            final int _cursorIndexOfIsStockAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockAvailable");
            final int _cursorIndexOfDISPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_QTY");
            // The list is presized to the cursor's row count, so adding items never has to grow
            // it.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // Each moveToNext advances one row and returns false after the last. For every row, a
            // fresh Product is filled through its setters in the same column order as the INSERT.
            while (_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final String _tmpId;
                // Plain text columns are tested with isNull first, so a NULL cell becomes a null
                // field rather than whatever getString yields for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpPRODUCT_NAME;
                if (_cursor.isNull(_cursorIndexOfPRODUCTNAME)) {
                    _tmpPRODUCT_NAME = null;
                } else {
                    _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
                }
                _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
                final String _tmp;
                // The three DataConverter columns are read without an isNull test. The cell's
                // text, whatever the cursor returns for it, goes straight to toOptionValuesList,
                // and its result is set on the item.
                _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
                _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
                final String _tmp_1;
                // PRICE_LIST text is decoded by DoubleListConverter.stringToSomeObjectList, the
                // counterpart of the encoder used in bind. WEIGHTAGE_LIST follows on the next
                // lines in the same way.
                _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
                _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
                _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
                final boolean _tmpIsVeg;
                final int _tmp_3;
                // For example, a stored 1 gives true, 0 gives false, and a value such as 2 written
                // by other SQL also gives true, because the test is != 0.
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
                _tmpIsVeg = _tmp_3 != 0;
                _item.setVeg(_tmpIsVeg);
                final Date _tmpCREATED_DATE;
                final Long _tmp_4;
                // A NULL date cell becomes a null Long; otherwise getLong reads the stored
                // timestamp. DateConverter.toDate then turns that Long back into a Date, reversing
                // toTimestamp from the write side.
                if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
                }
                _tmpCREATED_DATE = DateConverter.toDate(_tmp_4);
                _item.setCREATED_DATE(_tmpCREATED_DATE);
                final Date _tmpUPDATED_DATE;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
                }
                _tmpUPDATED_DATE = DateConverter.toDate(_tmp_5);
                _item.setUPDATED_DATE(_tmpUPDATED_DATE);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
                _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
                _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
                final Date _tmpPRICE_DATE;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
                }
                _tmpPRICE_DATE = DateConverter.toDate(_tmp_8);
                _item.setPRICE_DATE(_tmpPRICE_DATE);
                final Double _tmpPRICE;
                // PRICE stays null when its cell is NULL; otherwise the double is boxed into a
                // Double. This keeps a missing price distinct from 0.0.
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
                if (_cursor.isNull(_cursorIndexOfTAMILPRODUCTNAME)) {
                    _tmpTAMIL_PRODUCT_NAME = null;
                } else {
                    _tmpTAMIL_PRODUCT_NAME = _cursor.getString(_cursorIndexOfTAMILPRODUCTNAME);
                }
                _item.setTAMIL_PRODUCT_NAME(_tmpTAMIL_PRODUCT_NAME);
                final String _tmpPRODUCT_DESC;
                if (_cursor.isNull(_cursorIndexOfPRODUCTDESC)) {
                    _tmpPRODUCT_DESC = null;
                } else {
                    _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
                }
                _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
                final String _tmpPRODUCT_IMG;
                if (_cursor.isNull(_cursorIndexOfPRODUCTIMG)) {
                    _tmpPRODUCT_IMG = null;
                } else {
                    _tmpPRODUCT_IMG = _cursor.getString(_cursorIndexOfPRODUCTIMG);
                }
                _item.setPRODUCT_IMG(_tmpPRODUCT_IMG);
                final String _tmpCATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfCATEGORYID)) {
                    _tmpCATEGORY_ID = null;
                } else {
                    _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
                }
                _item.setCATEGORY_ID(_tmpCATEGORY_ID);
                final String _tmpSUB_CATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORYID)) {
                    _tmpSUB_CATEGORY_ID = null;
                } else {
                    _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
                }
                _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
                final String _tmpSUB_CATEGORY;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORY)) {
                    _tmpSUB_CATEGORY = null;
                } else {
                    _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
                }
                _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
                final int _tmpPRICE_TYPE;
                // PRICE_TYPE is read with getInt straight into an int with no null test, matching
                // the unconditional bindLong on the write side.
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
                if (_cursor.isNull(_cursorIndexOfPRODUCTCODE)) {
                    _tmpPRODUCT_CODE = null;
                } else {
                    _tmpPRODUCT_CODE = _cursor.getString(_cursorIndexOfPRODUCTCODE);
                }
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
                // AVAILABLE_QTY, like UNIT_TYPE, QTY_TYPE, PRODUCT_TYPE and STATUS, has no null
                // branch because its field is a plain int.
                _tmpAVAILABLE_QTY = _cursor.getInt(_cursorIndexOfAVAILABLEQTY);
                _item.setAVAILABLE_QTY(_tmpAVAILABLE_QTY);
                final int _tmpSTATUS;
                _tmpSTATUS = _cursor.getInt(_cursorIndexOfSTATUS);
                _item.setSTATUS(_tmpSTATUS);
                final String _tmpStoreTopicName;
                if (_cursor.isNull(_cursorIndexOfStoreTopicName)) {
                    _tmpStoreTopicName = null;
                } else {
                    _tmpStoreTopicName = _cursor.getString(_cursorIndexOfStoreTopicName);
                }
                _item.setStoreTopicName(_tmpStoreTopicName);
                final Double _tmpMRP_PRICE;
                if (_cursor.isNull(_cursorIndexOfMRPPRICE)) {
                    _tmpMRP_PRICE = null;
                } else {
                    _tmpMRP_PRICE = _cursor.getDouble(_cursorIndexOfMRPPRICE);
                }
                _item.setMRP_PRICE(_tmpMRP_PRICE);
                final String _tmp_9;
                // MRP_PRICE_LIST is decoded without an isNull test, like PRICE_LIST and
                // WEIGHTAGE_LIST.
                _tmp_9 = _cursor.getString(_cursorIndexOfMRPPRICELIST);
                _item.setMRP_PRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_9));
                final boolean _tmpIsStockAvailable;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
                _tmpIsStockAvailable = _tmp_10 != 0;
                _item.setStockAvailable(_tmpIsStockAvailable);
                final int _tmpDISP_QTY;
                _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
                _item.setDISP_QTY(_tmpDISP_QTY);
                // The item joins the result only after all 34 columns have been set on it.
                _result.add(_item);
            }
            // The return inside try still runs the finally block before the list reaches the
            // caller.
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool. Both steps sit in
            // finally, so they also run when a converter or getColumnIndexOrThrow throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every product together with an ISAdded value taken from store_product.
    @Override
    public List<SelectedProduct> getAllProducts() {
        // The LEFT JOIN keeps products with no store_product row, giving them a NULL ISAdded. It
        // repeats a product once per matching row. For example, product A linked to two stores
        // gives two items that share A's fields but differ in ISAdded, while product B with no
        // links gives one item with ISAdded null.
        final String _sql = "Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looks up the same 34 product columns as getAllProduct, plus the alias ISAdded. Only
            // STORE_ID is taken from store_product, renamed by the alias, so no two result columns
            // share a name.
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
            final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
            final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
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
            final int _cursorIndexOfStoreTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreTopicName");
            final int _cursorIndexOfMRPPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE");
            final int _cursorIndexOfMRPPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE_LIST");
            final int _cursorIndexOfIsStockAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockAvailable");
            final int _cursorIndexOfDISPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_QTY");
            // This name must match the alias in the SQL text; renaming either side makes this
            // lookup throw.
            final int _cursorIndexOfISAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ISAdded");
            // Presized from getCount, which here counts joined rows, so it can exceed the number
            // of products.
            final List<SelectedProduct> _result = new ArrayList<SelectedProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SelectedProduct _item;
                // SelectedProduct receives the same 34 fields through the same setters and
                // conversions as Product in getAllProduct, plus ISAdded.
                _item = new SelectedProduct();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpPRODUCT_NAME;
                if (_cursor.isNull(_cursorIndexOfPRODUCTNAME)) {
                    _tmpPRODUCT_NAME = null;
                } else {
                    _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
                }
                _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
                final String _tmp;
                // Changing how any column is encoded or decoded has to be repeated in all four
                // cursor loops and both bind methods, or reads and writes will disagree.
                _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
                _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
                _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
                _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
                final boolean _tmpIsVeg;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
                _tmpIsVeg = _tmp_3 != 0;
                _item.setVeg(_tmpIsVeg);
                final Date _tmpCREATED_DATE;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
                }
                _tmpCREATED_DATE = DateConverter.toDate(_tmp_4);
                _item.setCREATED_DATE(_tmpCREATED_DATE);
                final Date _tmpUPDATED_DATE;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
                }
                _tmpUPDATED_DATE = DateConverter.toDate(_tmp_5);
                _item.setUPDATED_DATE(_tmpUPDATED_DATE);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
                _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
                _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
                final Date _tmpPRICE_DATE;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
                }
                _tmpPRICE_DATE = DateConverter.toDate(_tmp_8);
                _item.setPRICE_DATE(_tmpPRICE_DATE);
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
                if (_cursor.isNull(_cursorIndexOfTAMILPRODUCTNAME)) {
                    _tmpTAMIL_PRODUCT_NAME = null;
                } else {
                    _tmpTAMIL_PRODUCT_NAME = _cursor.getString(_cursorIndexOfTAMILPRODUCTNAME);
                }
                _item.setTAMIL_PRODUCT_NAME(_tmpTAMIL_PRODUCT_NAME);
                final String _tmpPRODUCT_DESC;
                if (_cursor.isNull(_cursorIndexOfPRODUCTDESC)) {
                    _tmpPRODUCT_DESC = null;
                } else {
                    _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
                }
                _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
                final String _tmpPRODUCT_IMG;
                if (_cursor.isNull(_cursorIndexOfPRODUCTIMG)) {
                    _tmpPRODUCT_IMG = null;
                } else {
                    _tmpPRODUCT_IMG = _cursor.getString(_cursorIndexOfPRODUCTIMG);
                }
                _item.setPRODUCT_IMG(_tmpPRODUCT_IMG);
                final String _tmpCATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfCATEGORYID)) {
                    _tmpCATEGORY_ID = null;
                } else {
                    _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
                }
                _item.setCATEGORY_ID(_tmpCATEGORY_ID);
                final String _tmpSUB_CATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORYID)) {
                    _tmpSUB_CATEGORY_ID = null;
                } else {
                    _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
                }
                _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
                final String _tmpSUB_CATEGORY;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORY)) {
                    _tmpSUB_CATEGORY = null;
                } else {
                    _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
                }
                _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
                final int _tmpPRICE_TYPE;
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
                if (_cursor.isNull(_cursorIndexOfPRODUCTCODE)) {
                    _tmpPRODUCT_CODE = null;
                } else {
                    _tmpPRODUCT_CODE = _cursor.getString(_cursorIndexOfPRODUCTCODE);
                }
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
                final String _tmpStoreTopicName;
                if (_cursor.isNull(_cursorIndexOfStoreTopicName)) {
                    _tmpStoreTopicName = null;
                } else {
                    _tmpStoreTopicName = _cursor.getString(_cursorIndexOfStoreTopicName);
                }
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
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
                _tmpIsStockAvailable = _tmp_10 != 0;
                _item.setStockAvailable(_tmpIsStockAvailable);
                final int _tmpDISP_QTY;
                _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
                _item.setDISP_QTY(_tmpDISP_QTY);
                final String _tmpISAdded;
                // ISAdded is null when the LEFT JOIN found no store_product row. Otherwise the
                // STORE_ID value is read as a String.
                if (_cursor.isNull(_cursorIndexOfISAdded)) {
                    _tmpISAdded = null;
                } else {
                    _tmpISAdded = _cursor.getString(_cursorIndexOfISAdded);
                }
                _item.setISAdded(_tmpISAdded);
                // Every joined row is added as its own item; nothing here merges the duplicates a
                // product gets from several store_product rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes and the pooled query is released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the same joined rows as getAllProducts, limited to products whose CATEGORY_ID equals
    // the argument.
    @Override
    public List<SelectedProduct> getAllProductByCategory(final String categoryId) {
        final String _sql = "Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID where p.CATEGORY_ID=?";
        // The SQL has one placeholder, so the pooled query is acquired for one argument and bound
        // at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null categoryId is bound as NULL, and CATEGORY_ID = NULL is never true. The result is
        // then an empty list, not the products that lack a category.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        __db.assertNotSuspendingTransaction();
        // The WHERE condition tests only columns of p, so the LEFT JOIN still keeps products in
        // the category that have no store_product row.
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
            final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
            final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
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
            final int _cursorIndexOfStoreTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreTopicName");
            final int _cursorIndexOfMRPPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE");
            final int _cursorIndexOfMRPPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE_LIST");
            final int _cursorIndexOfIsStockAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockAvailable");
            final int _cursorIndexOfDISPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_QTY");
            final int _cursorIndexOfISAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ISAdded");
            // getCount here counts joined rows that passed the category filter; zero gives an
            // empty list.
            final List<SelectedProduct> _result = new ArrayList<SelectedProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SelectedProduct _item;
                _item = new SelectedProduct();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpPRODUCT_NAME;
                if (_cursor.isNull(_cursorIndexOfPRODUCTNAME)) {
                    _tmpPRODUCT_NAME = null;
                } else {
                    _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
                }
                _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
                _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
                _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
                _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
                final boolean _tmpIsVeg;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
                _tmpIsVeg = _tmp_3 != 0;
                _item.setVeg(_tmpIsVeg);
                final Date _tmpCREATED_DATE;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
                }
                _tmpCREATED_DATE = DateConverter.toDate(_tmp_4);
                _item.setCREATED_DATE(_tmpCREATED_DATE);
                final Date _tmpUPDATED_DATE;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
                }
                _tmpUPDATED_DATE = DateConverter.toDate(_tmp_5);
                _item.setUPDATED_DATE(_tmpUPDATED_DATE);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
                _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
                _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
                final Date _tmpPRICE_DATE;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
                }
                _tmpPRICE_DATE = DateConverter.toDate(_tmp_8);
                _item.setPRICE_DATE(_tmpPRICE_DATE);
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
                if (_cursor.isNull(_cursorIndexOfTAMILPRODUCTNAME)) {
                    _tmpTAMIL_PRODUCT_NAME = null;
                } else {
                    _tmpTAMIL_PRODUCT_NAME = _cursor.getString(_cursorIndexOfTAMILPRODUCTNAME);
                }
                _item.setTAMIL_PRODUCT_NAME(_tmpTAMIL_PRODUCT_NAME);
                final String _tmpPRODUCT_DESC;
                if (_cursor.isNull(_cursorIndexOfPRODUCTDESC)) {
                    _tmpPRODUCT_DESC = null;
                } else {
                    _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
                }
                _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
                final String _tmpPRODUCT_IMG;
                if (_cursor.isNull(_cursorIndexOfPRODUCTIMG)) {
                    _tmpPRODUCT_IMG = null;
                } else {
                    _tmpPRODUCT_IMG = _cursor.getString(_cursorIndexOfPRODUCTIMG);
                }
                _item.setPRODUCT_IMG(_tmpPRODUCT_IMG);
                final String _tmpCATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfCATEGORYID)) {
                    _tmpCATEGORY_ID = null;
                } else {
                    _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
                }
                _item.setCATEGORY_ID(_tmpCATEGORY_ID);
                final String _tmpSUB_CATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORYID)) {
                    _tmpSUB_CATEGORY_ID = null;
                } else {
                    _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
                }
                _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
                final String _tmpSUB_CATEGORY;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORY)) {
                    _tmpSUB_CATEGORY = null;
                } else {
                    _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
                }
                _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
                final int _tmpPRICE_TYPE;
                _tmpPRICE_TYPE = _cursor.getInt(_cursorIndexOfPRICETYPE);
                _item.setPRICE_TYPE(_tmpPRICE_TYPE);
                final Double _tmpFROM_PRICE;
                // FROM_PRICE and TO_PRICE stay null when their cells are NULL, separate from
                // PRICE_TYPE, which is always read as an int.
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
                if (_cursor.isNull(_cursorIndexOfPRODUCTCODE)) {
                    _tmpPRODUCT_CODE = null;
                } else {
                    _tmpPRODUCT_CODE = _cursor.getString(_cursorIndexOfPRODUCTCODE);
                }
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
                final String _tmpStoreTopicName;
                if (_cursor.isNull(_cursorIndexOfStoreTopicName)) {
                    _tmpStoreTopicName = null;
                } else {
                    _tmpStoreTopicName = _cursor.getString(_cursorIndexOfStoreTopicName);
                }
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
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
                _tmpIsStockAvailable = _tmp_10 != 0;
                _item.setStockAvailable(_tmpIsStockAvailable);
                final int _tmpDISP_QTY;
                _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
                _item.setDISP_QTY(_tmpDISP_QTY);
                final String _tmpISAdded;
                // As in getAllProducts, ISAdded is null for a product with no store_product row,
                // and holds STORE_ID text otherwise.
                if (_cursor.isNull(_cursorIndexOfISAdded)) {
                    _tmpISAdded = null;
                } else {
                    _tmpISAdded = _cursor.getString(_cursorIndexOfISAdded);
                }
                _item.setISAdded(_tmpISAdded);
                _result.add(_item);
            }
            // The list can hold the same product more than once if several store_product rows
            // point to it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the joined product rows that match both a category and a sub-category.
    @Override
    public List<SelectedProduct> getAllProductBySubCategory(final String categoryId,
            final String subCategoryId) {
        // Both conditions must hold. The first ? is CATEGORY_ID and the second is SUB_CATEGORY_ID,
        // matching the order of the two method arguments.
        final String _sql = "Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID where p.CATEGORY_ID=? and p.SUB_CATEGORY_ID=?";
        // Two placeholders, so the pooled query is acquired for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // _argIndex is set to 2 for the second placeholder. Swapping the two bind blocks would
        // filter each column by the other argument.
        _argIndex = 2;
        // A null subCategoryId binds NULL and matches nothing, so the list is empty even when
        // categoryId matches products.
        if (subCategoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subCategoryId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the same direct, uncopied query as the other readers.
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
            final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
            final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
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
            final int _cursorIndexOfStoreTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreTopicName");
            final int _cursorIndexOfMRPPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE");
            final int _cursorIndexOfMRPPRICELIST = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP_PRICE_LIST");
            final int _cursorIndexOfIsStockAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockAvailable");
            final int _cursorIndexOfDISPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "DISP_QTY");
            final int _cursorIndexOfISAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "ISAdded");
            // getCount here counts rows matching both filters, including repeats from the join.
            final List<SelectedProduct> _result = new ArrayList<SelectedProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SelectedProduct _item;
                _item = new SelectedProduct();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpPRODUCT_NAME;
                if (_cursor.isNull(_cursorIndexOfPRODUCTNAME)) {
                    _tmpPRODUCT_NAME = null;
                } else {
                    _tmpPRODUCT_NAME = _cursor.getString(_cursorIndexOfPRODUCTNAME);
                }
                _item.setPRODUCT_NAME(_tmpPRODUCT_NAME);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfQTYTYPELIST);
                _item.setQTY_TYPE_LIST(__dataConverter.toOptionValuesList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPRICELIST);
                _item.setPRICE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfWEIGHTAGELIST);
                _item.setWEIGHTAGE_LIST(DoubleListConverter.stringToSomeObjectList(_tmp_2));
                final boolean _tmpIsVeg;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVeg);
                _tmpIsVeg = _tmp_3 != 0;
                _item.setVeg(_tmpIsVeg);
                final Date _tmpCREATED_DATE;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDDATE);
                }
                _tmpCREATED_DATE = DateConverter.toDate(_tmp_4);
                _item.setCREATED_DATE(_tmpCREATED_DATE);
                final Date _tmpUPDATED_DATE;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
                }
                _tmpUPDATED_DATE = DateConverter.toDate(_tmp_5);
                _item.setUPDATED_DATE(_tmpUPDATED_DATE);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPRODUCTIDSEARCH);
                _item.setPRODUCT_ID_SEARCH(__dataConverter.toOptionValuesList(_tmp_6));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfSEARCHKEYWORDS);
                _item.setSEARCH_KEYWORDS(__dataConverter.toOptionValuesList(_tmp_7));
                final Date _tmpPRICE_DATE;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPRICEDATE)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfPRICEDATE);
                }
                _tmpPRICE_DATE = DateConverter.toDate(_tmp_8);
                _item.setPRICE_DATE(_tmpPRICE_DATE);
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
                if (_cursor.isNull(_cursorIndexOfTAMILPRODUCTNAME)) {
                    _tmpTAMIL_PRODUCT_NAME = null;
                } else {
                    _tmpTAMIL_PRODUCT_NAME = _cursor.getString(_cursorIndexOfTAMILPRODUCTNAME);
                }
                _item.setTAMIL_PRODUCT_NAME(_tmpTAMIL_PRODUCT_NAME);
                final String _tmpPRODUCT_DESC;
                if (_cursor.isNull(_cursorIndexOfPRODUCTDESC)) {
                    _tmpPRODUCT_DESC = null;
                } else {
                    _tmpPRODUCT_DESC = _cursor.getString(_cursorIndexOfPRODUCTDESC);
                }
                _item.setPRODUCT_DESC(_tmpPRODUCT_DESC);
                final String _tmpPRODUCT_IMG;
                if (_cursor.isNull(_cursorIndexOfPRODUCTIMG)) {
                    _tmpPRODUCT_IMG = null;
                } else {
                    _tmpPRODUCT_IMG = _cursor.getString(_cursorIndexOfPRODUCTIMG);
                }
                _item.setPRODUCT_IMG(_tmpPRODUCT_IMG);
                final String _tmpCATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfCATEGORYID)) {
                    _tmpCATEGORY_ID = null;
                } else {
                    _tmpCATEGORY_ID = _cursor.getString(_cursorIndexOfCATEGORYID);
                }
                _item.setCATEGORY_ID(_tmpCATEGORY_ID);
                final String _tmpSUB_CATEGORY_ID;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORYID)) {
                    _tmpSUB_CATEGORY_ID = null;
                } else {
                    _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
                }
                _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
                final String _tmpSUB_CATEGORY;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORY)) {
                    _tmpSUB_CATEGORY = null;
                } else {
                    _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
                }
                _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
                final int _tmpPRICE_TYPE;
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
                if (_cursor.isNull(_cursorIndexOfPRODUCTCODE)) {
                    _tmpPRODUCT_CODE = null;
                } else {
                    _tmpPRODUCT_CODE = _cursor.getString(_cursorIndexOfPRODUCTCODE);
                }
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
                final String _tmpStoreTopicName;
                if (_cursor.isNull(_cursorIndexOfStoreTopicName)) {
                    _tmpStoreTopicName = null;
                } else {
                    _tmpStoreTopicName = _cursor.getString(_cursorIndexOfStoreTopicName);
                }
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
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsStockAvailable);
                _tmpIsStockAvailable = _tmp_10 != 0;
                _item.setStockAvailable(_tmpIsStockAvailable);
                final int _tmpDISP_QTY;
                _tmpDISP_QTY = _cursor.getInt(_cursorIndexOfDISPQTY);
                _item.setDISP_QTY(_tmpDISP_QTY);
                final String _tmpISAdded;
                // ISAdded follows the same null rule as in the other two joined queries.
                if (_cursor.isNull(_cursorIndexOfISAdded)) {
                    _tmpISAdded = null;
                } else {
                    _tmpISAdded = _cursor.getString(_cursorIndexOfISAdded);
                }
                _item.setISAdded(_tmpISAdded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing the query here returns it to the pool for the next call that needs two
            // arguments or fewer.
            _statement.release();
        }
    }

    // Lists the distinct sub-categories found among the products of one category.
    @Override
    public List<FilterSubCategory> getSubcategory(final String categoryId) {
        // GROUP BY SUB_CATEGORY_ID yields one row per distinct value. SUB_CATEGORY is not
        // aggregated, so SQLite takes it from one row of each group. For example, rows (s1,
        // Fruit), (s1, Fruit), (s2, Greens) in the category give two items. Products with a NULL
        // SUB_CATEGORY_ID form one group of their own.
        final String _sql = "Select SUB_CATEGORY_ID,SUB_CATEGORY FROM product where CATEGORY_ID=? group by SUB_CATEGORY_ID";
        // One placeholder for CATEGORY_ID. A null argument binds NULL and yields no groups.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only two columns are selected, so only these two indices are looked up; asking for
            // any other product column would throw.
            final int _cursorIndexOfSUBCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY_ID");
            final int _cursorIndexOfSUBCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
            // getCount here is the number of groups, so the list is presized to the number of
            // distinct sub-category ids.
            final List<FilterSubCategory> _result = new ArrayList<FilterSubCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilterSubCategory _item;
                _item = new FilterSubCategory();
                final String _tmpSUB_CATEGORY_ID;
                // A NULL SUB_CATEGORY_ID stays null, which is how the group of products without a
                // sub-category id shows up in the list.
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORYID)) {
                    _tmpSUB_CATEGORY_ID = null;
                } else {
                    _tmpSUB_CATEGORY_ID = _cursor.getString(_cursorIndexOfSUBCATEGORYID);
                }
                _item.setSUB_CATEGORY_ID(_tmpSUB_CATEGORY_ID);
                final String _tmpSUB_CATEGORY;
                if (_cursor.isNull(_cursorIndexOfSUBCATEGORY)) {
                    _tmpSUB_CATEGORY = null;
                } else {
                    _tmpSUB_CATEGORY = _cursor.getString(_cursorIndexOfSUBCATEGORY);
                }
                _item.setSUB_CATEGORY(_tmpSUB_CATEGORY);
                _result.add(_item);
            }
            // An unknown or null categoryId gives an empty list.
            return _result;
        } finally {
            _cursor.close();
            // The query object returns to the pool after the cursor is closed, on both the normal
            // and the exceptional path.
            _statement.release();
        }
    }
}

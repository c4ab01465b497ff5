/*
 * Defines the SQLite schema behind the app's Room database: twelve tables for categories,
 * customers, routes, slots, pincodes, orders, order lines, products, store products, store
 * categories, store sub-categories and selected products. On each open, RoomOpenHelper uses the
 * delegate built in createOpenHelper to create, drop, validate or migrate these tables against
 * schema version 4. The invalidation tracker watches the same twelve table names so observers are
 * told when rows change. clearAllTables empties every table in one transaction and then compacts
 * the file. The DAO getters each build their implementation lazily, once per database instance,
 * and share this database object with it.
 */
package com.dordatra.admin.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that supplies the open helper, the invalidation tracker, table clearing and
 * one lazily created DAO per entity group. Every DAO built here receives this instance, so all of
 * them share one connection pool, one transaction state and one invalidation tracker. The table
 * list appears four times, in createAllTables, dropAllTables, createInvalidationTracker and
 * clearAllTables, and the four lists must name the same tables, or a table would survive a
 * destructive migration, go unobserved or keep rows after clearing.
 */
@SuppressWarnings("deprecation")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO. It is volatile so that a thread reading it outside the lock in categoryDao sees
   * either null or a fully built object, never a partly constructed one. The other cached DAO
   * fields below follow the same rule.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * Cached route DAO, filled on the first call to routeDao and reused for the life of this
   * database.
   */
  private volatile RouteDao _routeDao;

  /**
   * Cached slot DAO, created lazily by slotDao under the instance lock.
   */
  private volatile SlotDao _slotDao;

  /**
   * Cached pincode DAO, created lazily by pincodeDao under the instance lock.
   */
  private volatile PincodeDao _pincodeDao;

  /**
   * Cached order DAO, created lazily by orderDao and shared by every caller afterwards.
   */
  private volatile OrderDao _orderDao;

  /**
   * Cached order-details DAO, created lazily by orderDetailsDao under the instance lock.
   */
  private volatile OrderDetailsDao _orderDetailsDao;

  /**
   * Cached product DAO, created lazily by productDao under the instance lock.
   */
  private volatile ProductDao _productDao;

  /**
   * Cached store-product DAO, created lazily by storeProductDao under the instance lock.
   */
  private volatile StoreProductDao _storeProductDao;

  /**
   * Cached store-category DAO, created lazily by storeCategoryDao under the instance lock.
   */
  private volatile StoreCategoryDao _storeCategoryDao;

  /**
   * Cached store-sub-category DAO, created lazily by storeSubCategoryDao under the instance lock.
   */
  private volatile StoreSubCategoryDao _storeSubCategoryDao;

  /**
   * Cached DAO for the selected_product table, created lazily by selectProductDao under the
   * instance lock.
   */
  private volatile SelectProductDao _selectProductDao;

  /**
   * Cached customer DAO, created lazily by customerDao under the instance lock.
   */
  private volatile CustomerDao _customerDao;

  /**
   * Builds the low-level SQLite open helper that Room uses for every connection. The
   * RoomOpenHelper callback decides on each open whether to create, migrate or validate the
   * schema, using the delegate defined inline. It is then wrapped in a SupportSQLiteOpenHelper
   * configuration carrying the context and file name from the Room configuration. Room calls this
   * once while initialising the database, before any DAO can run a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. If a file on disk reports version 3, for
    // example, RoomOpenHelper runs the configured migrations from 3 to 4 and then validates the
    // result. The two strings after the delegate are the identity hashes RoomOpenHelper compares
    // with the value stored in room_master_table, so a schema change without a version bump is
    // caught when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the database file is new, or after dropAllTables during a destructive
      // fallback. Every statement uses IF NOT EXISTS, so running it against tables that are
      // already present changes nothing. The column names, types and NOT NULL flags here must
      // match what onValidateSchema expects, column for column, or the first open after creation
      // fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Category table keyed by the text column Id. The key is declared NOT NULL on purpose:
        // SQLite accepts NULL in a non-integer primary key unless NOT NULL is given, which would
        // let several rows share a NULL key. Columns holding Java primitives, such as
        // CATEGORY_TYPE, isVeg, STATUS and TAB_POS, are NOT NULL, while object-typed columns,
        // including the INTEGER date columns, may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`CATEGORY` TEXT, `CATEGORY_TYPE` INTEGER NOT NULL, `DELIVERY_DAYS` TEXT, `CART` TEXT, `isVeg` INTEGER NOT NULL, `CATEGORY_IMAGE` TEXT, `STATUS` INTEGER NOT NULL, `TAB_POS` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `Id` TEXT NOT NULL, `CATEGORY_ID` TEXT, `STORE_ID` TEXT, PRIMARY KEY(`Id`))");
        // Customer table keyed by UserId, which is text and NOT NULL. TOTAL_ORDER, STATUS,
        // TYPES_OF_USER, CART_ITEMS_COUNT and IsVeg are NOT NULL integers, while the timestamp
        // columns such as LAST_LOGGED_IN and LAST_ORDER_DATE are nullable INTEGERs, so a customer
        // with no recorded login stores NULL rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`NAME` TEXT, `MOBILE` TEXT, `FLAT_NO` TEXT, `ADDRESS1` TEXT, `LANDMARK` TEXT, `APP_VER` TEXT, `MOBILE_MODEL` TEXT, `OS_VER` TEXT, `LAST_LOGGED_IN` INTEGER, `CALLBACK_TIME` INTEGER, `LAST_CONTACT_DATE` INTEGER, `AREA_NAME` TEXT, `IsVeg` INTEGER NOT NULL, `TOTAL_ORDER` INTEGER NOT NULL, `DELIVERY_NAME` TEXT, `DELIVERY_CONTACT_NO` TEXT, `PINCODE` TEXT, `STATUS` INTEGER NOT NULL, `CREATED_ON` INTEGER, `LAST_ORDER_DATE` INTEGER, `TYPES_OF_USER` INTEGER NOT NULL, `EMAIL` TEXT, `UserId` TEXT NOT NULL, `Token` TEXT, `CART_ITEMS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`UserId`))");
        // Route table keyed by the text RouteId. Status is the only NOT NULL column besides the
        // key. DeliveryBoyName and AssignedTo are optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route` (`RouteId` TEXT NOT NULL, `Route` TEXT, `Status` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `DeliveryBoyName` TEXT, `AssignedTo` TEXT, PRIMARY KEY(`RouteId`))");
        // Slot table keyed by text Id. OpenTime, ClosedTime, OrderLimit, TodayOrder, Position and
        // Status are NOT NULL integers, while TodayDate, UpdatedOn and CreatedOn may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slot` (`Id` TEXT NOT NULL, `SlotDay` INTEGER NOT NULL, `DELIVERY_SLOT` TEXT, `OpenTime` INTEGER NOT NULL, `ClosedTime` INTEGER NOT NULL, `OrderLimit` INTEGER NOT NULL, `TodayOrder` INTEGER NOT NULL, `TodayDate` INTEGER, `UpdatedOn` INTEGER, `CreatedOn` INTEGER, `Position` INTEGER NOT NULL, `Status` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Single-column table whose only column, Pincode, is also its text primary key. Inserting
        // the same value twice therefore hits the key constraint, and the outcome depends on the
        // conflict strategy the DAO uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pincode` (`Pincode` TEXT NOT NULL, PRIMARY KEY(`Pincode`))");
        // Order table keyed by ORDER_ID. The name is wrapped in backticks because ORDER is an SQL
        // keyword, and every statement in this class that touches it quotes it the same way. Money
        // columns such as GRAND_TOTAL, SUB_TOTAL, DISCOUNT and PAYMENT_AMOUNT are nullable REAL.
        // Status and type codes, TOTAL_QTY, and the flags isSMSSend, OFFER_APPLIED and
        // ROUTE_ASSIGNED are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`ORDER_ID` TEXT NOT NULL, `ORDER_DATE` INTEGER, `ROUTE` TEXT, `DELIVERY_DATE` INTEGER, `isSMSSend` INTEGER NOT NULL, `UPDATED_DATE` INTEGER, `GRAND_TOTAL` REAL, `SUB_TOTAL` REAL, `DELIVERY_CHARGE` REAL, `DISCOUNT` REAL, `TOTAL_QTY` INTEGER NOT NULL, `DISCOUNT_TYPE` INTEGER NOT NULL, `ORDER_STATUS` INTEGER NOT NULL, `SLOT_TYPE` INTEGER NOT NULL, `USER_ID` TEXT, `DELIVERY_NAME` TEXT, `DELIVERY_MOBILE` TEXT, `DELIVERY_SLOT` TEXT, `FLAT_NO` TEXT, `ADDRESS` TEXT, `LANDMARK` TEXT, `PINCODE` TEXT, `latitude` REAL, `longitude` REAL, `DISP_ORDER_ID` TEXT, `PROMO_CODE_ID` TEXT, `PROMO_CODE` TEXT, `PAYMENT_METHOD` INTEGER NOT NULL, `SERVER_ORDER_ID` TEXT, `RAZ_ORDER_ID` TEXT, `RAZ_PAY_ID` TEXT, `RAZ_SIGNATURE` TEXT, `PAYMENT_AMOUNT` REAL, `PAY_CONTACT_NO` TEXT, `PAY_CONTACT_EMAIL` TEXT, `OFFER_APPLIED` INTEGER NOT NULL, `ROUTE_ASSIGNED` INTEGER NOT NULL, PRIMARY KEY(`ORDER_ID`))");
        // Order-line table, and the only table here whose key is an INTEGER PRIMARY KEY
        // AUTOINCREMENT, ROW_COUNT, so SQLite assigns the key on insert and never reuses one.
        // ORDER_ID is a plain nullable text column with no foreign key, so deleting an order does
        // not remove its lines here. AUTOINCREMENT also makes SQLite keep a sqlite_sequence row
        // for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_details` (`ROW_COUNT` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ORDER_ID` TEXT, `ORDER_PRODUCT_ID` TEXT, `PRODUCT_ID` TEXT, `PRODUCT_NAME` TEXT, `DELIVERY_DATE` INTEGER, `PRODUCT_DESC` TEXT, `PRODUCT_IMAGE` TEXT, `PINCODE` TEXT, `REQUIRED_QTY` INTEGER NOT NULL, `SELECTED_QTY_TYPE` INTEGER NOT NULL, `SELECTED_QTY_TYPE_ITEM` TEXT, `UNIT_TYPE` INTEGER NOT NULL, `REQUIRED_WEIGHT` REAL, `categoryId` TEXT, `STATUS` INTEGER NOT NULL, `PRODUCT_PRICE` REAL, `TOTAL_PRICE` REAL, `COST_PRICE` REAL)");
        // Product catalogue keyed by text Id, with 34 columns. The *_LIST columns are TEXT, so
        // list values are stored in a single text field each. STATUS, PRICE_TYPE,
        // DISPLAY_PRIORITY, UNIT_TYPE, QTY_TYPE, PRODUCT_TYPE, AVAILABLE_QTY, isVeg,
        // isStockAvailable and DISP_QTY are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`Id` TEXT NOT NULL, `PRODUCT_NAME` TEXT, `QTY_TYPE_LIST` TEXT, `PRICE_LIST` TEXT, `WEIGHTAGE_LIST` TEXT, `isVeg` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `PRODUCT_ID_SEARCH` TEXT, `SEARCH_KEYWORDS` TEXT, `PRICE_DATE` INTEGER, `PRICE` REAL, `COST_PRICE` REAL, `TAMIL_PRODUCT_NAME` TEXT, `PRODUCT_DESC` TEXT, `PRODUCT_IMG` TEXT, `CATEGORY_ID` TEXT, `SUB_CATEGORY_ID` TEXT, `SUB_CATEGORY` TEXT, `PRICE_TYPE` INTEGER NOT NULL, `FROM_PRICE` REAL, `TO_PRICE` REAL, `DISPLAY_PRIORITY` INTEGER NOT NULL, `PRODUCT_CODE` TEXT, `UNIT_TYPE` INTEGER NOT NULL, `QTY_TYPE` INTEGER NOT NULL, `PRODUCT_TYPE` INTEGER NOT NULL, `AVAILABLE_QTY` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `StoreTopicName` TEXT, `MRP_PRICE` REAL, `MRP_PRICE_LIST` TEXT, `isStockAvailable` INTEGER NOT NULL, `DISP_QTY` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Store product table with the same columns as product plus PRODUCT_ID and STORE_ID, 36 in
        // all, keyed by its own text Id rather than by PRODUCT_ID. The same product can therefore
        // appear once per row Id, for example for two different STORE_ID values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_product` (`Id` TEXT NOT NULL, `PRODUCT_NAME` TEXT, `QTY_TYPE_LIST` TEXT, `PRICE_LIST` TEXT, `WEIGHTAGE_LIST` TEXT, `isVeg` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `PRODUCT_ID_SEARCH` TEXT, `SEARCH_KEYWORDS` TEXT, `PRICE_DATE` INTEGER, `PRICE` REAL, `COST_PRICE` REAL, `TAMIL_PRODUCT_NAME` TEXT, `PRODUCT_DESC` TEXT, `PRODUCT_IMG` TEXT, `CATEGORY_ID` TEXT, `PRODUCT_ID` TEXT, `STORE_ID` TEXT, `PRICE_TYPE` INTEGER NOT NULL, `FROM_PRICE` REAL, `TO_PRICE` REAL, `DISPLAY_PRIORITY` INTEGER NOT NULL, `PRODUCT_CODE` TEXT, `UNIT_TYPE` INTEGER NOT NULL, `QTY_TYPE` INTEGER NOT NULL, `PRODUCT_TYPE` INTEGER NOT NULL, `AVAILABLE_QTY` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `SUB_CATEGORY_ID` TEXT, `SUB_CATEGORY` TEXT, `StoreTopicName` TEXT, `MRP_PRICE` REAL, `MRP_PRICE_LIST` TEXT, `isStockAvailable` INTEGER NOT NULL, `DISP_QTY` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Store category table keyed by text Id. Compared with category it adds ALLOCATED_PINCODE
        // and lists its columns in a different order. Column order does not matter to validation,
        // which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_category` (`CATEGORY` TEXT, `CATEGORY_TYPE` INTEGER NOT NULL, `CATEGORY_IMAGE` TEXT, `DELIVERY_DAYS` TEXT, `CATEGORY_ID` TEXT, `STATUS` INTEGER NOT NULL, `CART` TEXT, `STORE_ID` TEXT, `ALLOCATED_PINCODE` TEXT, `TAB_POS` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `isVeg` INTEGER NOT NULL, `Id` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // Store sub-category table with exactly the same 14 columns, types and key as
        // store_category, only under a different table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_category` (`CATEGORY` TEXT, `CATEGORY_TYPE` INTEGER NOT NULL, `CATEGORY_IMAGE` TEXT, `DELIVERY_DAYS` TEXT, `CATEGORY_ID` TEXT, `STATUS` INTEGER NOT NULL, `CART` TEXT, `STORE_ID` TEXT, `ALLOCATED_PINCODE` TEXT, `TAB_POS` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `isVeg` INTEGER NOT NULL, `Id` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // Selected product table with the store_product columns plus the text column ISAdded, 37
        // in all, keyed by text Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_product` (`Id` TEXT NOT NULL, `PRODUCT_NAME` TEXT, `QTY_TYPE_LIST` TEXT, `PRICE_LIST` TEXT, `WEIGHTAGE_LIST` TEXT, `isVeg` INTEGER NOT NULL, `CREATED_DATE` INTEGER, `UPDATED_DATE` INTEGER, `PRODUCT_ID_SEARCH` TEXT, `SEARCH_KEYWORDS` TEXT, `PRICE_DATE` INTEGER, `PRICE` REAL, `COST_PRICE` REAL, `TAMIL_PRODUCT_NAME` TEXT, `PRODUCT_DESC` TEXT, `PRODUCT_IMG` TEXT, `CATEGORY_ID` TEXT, `PRODUCT_ID` TEXT, `STORE_ID` TEXT, `PRICE_TYPE` INTEGER NOT NULL, `FROM_PRICE` REAL, `TO_PRICE` REAL, `ISAdded` TEXT, `DISPLAY_PRIORITY` INTEGER NOT NULL, `PRODUCT_CODE` TEXT, `UNIT_TYPE` INTEGER NOT NULL, `QTY_TYPE` INTEGER NOT NULL, `PRODUCT_TYPE` INTEGER NOT NULL, `AVAILABLE_QTY` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `SUB_CATEGORY_ID` TEXT, `SUB_CATEGORY` TEXT, `StoreTopicName` TEXT, `MRP_PRICE` REAL, `MRP_PRICE_LIST` TEXT, `isStockAvailable` INTEGER NOT NULL, `DISP_QTY` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Bookkeeping table RoomOpenHelper reads on every open to compare the stored identity hash
        // with the one it was given. It is not one of the twelve entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single bookkeeping row keyed 42. INSERT OR REPLACE
        // lets this run again after a destructive rebuild without failing on the existing row,
        // since dropAllTables does not remove room_master_table. The string must equal the first
        // hash passed to RoomOpenHelper, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa003b3784b3b0c0441a8d54c41564f1')");
      }

      // Runs when Room falls back to a destructive migration: it drops all twelve entity tables,
      // after which RoomOpenHelper recreates them through createAllTables, so every stored row is
      // lost. IF EXISTS keeps it from failing on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `route`");
        _db.execSQL("DROP TABLE IF EXISTS `slot`");
        _db.execSQL("DROP TABLE IF EXISTS `pincode`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `order_details`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `store_product`");
        _db.execSQL("DROP TABLE IF EXISTS `store_category`");
        _db.execSQL("DROP TABLE IF EXISTS `store_sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_product`");
        // Registered database callbacks, if any, are told about the destructive migration after
        // the drops, so they can react to the loss of data, for example by scheduling a fresh
        // sync. A null list means no callbacks were added, and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables when the file is first created. It only forwards to
      // registered callbacks, so any seed rows a callback inserts land in tables that already
      // exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called every time a connection is opened, after creation or migration and validation have
      // completed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the instance before anything else, so the tracker setup and
        // callbacks below, and later DAO work, use this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. It runs before the
        // callbacks, so writes made in a callback's onOpen are already tracked and reach
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations execute. It removes any FTS content-sync triggers, which would
      // otherwise fire during table rewrites. None of the tables created here are declared as FTS
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks after creation or migration that each table on disk matches the schema this class
      // expects. For each table it builds a TableInfo from hard-coded column descriptions and
      // compares it with TableInfo.read of the live table. The first mismatch returns a failed
      // result naming the table, its entity class, the expected shape and the one found, and
      // RoomOpenHelper then refuses to open the database. Tables are checked in a fixed order, so
      // a failure on category hides any later mismatch until it is resolved.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to the column count, 13 for category, so it holds every entry without
        // resizing. Keys are column names, so validation compares columns by name, not by their
        // position in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, SQL affinity, NOT NULL flag, 1-based primary-key position (0
        // when not part of the key) and default value. CATEGORY is nullable TEXT outside the key,
        // matching its declaration in createAllTables.
        _columnsCategory.put("CATEGORY", new TableInfo.Column("CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CATEGORY_TYPE", new TableInfo.Column("CATEGORY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("DELIVERY_DAYS", new TableInfo.Column("DELIVERY_DAYS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CART", new TableInfo.Column("CART", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CATEGORY_IMAGE", new TableInfo.Column("CATEGORY_IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("TAB_POS", new TableInfo.Column("TAB_POS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks Id as the first and only key column, matching PRIMARY
        // KEY(Id). Marking a second column with 2 would describe a composite key that the real
        // table does not have, and validation would fail.
        _columnsCategory.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("STORE_ID", new TableInfo.Column("STORE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The category table declares no foreign keys and no indices, so both sets are empty. A
        // live table with an index added outside this schema would therefore no longer compare
        // equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        // Expected description of the category table, assembled from the map and the two empty
        // sets above.
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the live table's columns, keys and indices from SQLite metadata for the same table
        // name.
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        // TableInfo equality compares the table name, the column map, the foreign keys and the
        // indices. A column whose NOT NULL flag differs, for example CATEGORY_TYPE stored as
        // nullable, is enough to fail.
        if (! _infoCategory.equals(_existingCategory)) {
          // Failure message: the table name with its entity class, then the expected and found
          // descriptions on separate lines, so a mismatch can be diagnosed column by column.
          // Returning here skips every later table.
          return new RoomOpenHelper.ValidationResult(false, "category(com.dordatra.admin.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Customer check: 25 columns, with UserId as the only key column and the primitive-backed
        // integers marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(25);
        _columnsCustomer.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MOBILE", new TableInfo.Column("MOBILE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("FLAT_NO", new TableInfo.Column("FLAT_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("ADDRESS1", new TableInfo.Column("ADDRESS1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LANDMARK", new TableInfo.Column("LANDMARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("APP_VER", new TableInfo.Column("APP_VER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("MOBILE_MODEL", new TableInfo.Column("MOBILE_MODEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("OS_VER", new TableInfo.Column("OS_VER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LAST_LOGGED_IN", new TableInfo.Column("LAST_LOGGED_IN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CALLBACK_TIME", new TableInfo.Column("CALLBACK_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LAST_CONTACT_DATE", new TableInfo.Column("LAST_CONTACT_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("AREA_NAME", new TableInfo.Column("AREA_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("IsVeg", new TableInfo.Column("IsVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("TOTAL_ORDER", new TableInfo.Column("TOTAL_ORDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("DELIVERY_NAME", new TableInfo.Column("DELIVERY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("DELIVERY_CONTACT_NO", new TableInfo.Column("DELIVERY_CONTACT_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("PINCODE", new TableInfo.Column("PINCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CREATED_ON", new TableInfo.Column("CREATED_ON", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("LAST_ORDER_DATE", new TableInfo.Column("LAST_ORDER_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("TYPES_OF_USER", new TableInfo.Column("TYPES_OF_USER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // UserId is the key column at position 1 and NOT NULL, matching PRIMARY KEY(UserId) in the
        // CREATE statement.
        _columnsCustomer.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("Token", new TableInfo.Column("Token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("CART_ITEMS_COUNT", new TableInfo.Column("CART_ITEMS_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.dordatra.admin.model.Customers).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Route check: 7 columns, with RouteId as the key and Status as the only other NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(7);
        _columnsRoute.put("RouteId", new TableInfo.Column("RouteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("Route", new TableInfo.Column("Route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("DeliveryBoyName", new TableInfo.Column("DeliveryBoyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("AssignedTo", new TableInfo.Column("AssignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "route");
        if (! _infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "route(com.dordatra.admin.model.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Slot check: 12 columns, with text Id as the key and seven NOT NULL integer columns.
        final HashMap<String, TableInfo.Column> _columnsSlot = new HashMap<String, TableInfo.Column>(12);
        _columnsSlot.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("SlotDay", new TableInfo.Column("SlotDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("DELIVERY_SLOT", new TableInfo.Column("DELIVERY_SLOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("OpenTime", new TableInfo.Column("OpenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("ClosedTime", new TableInfo.Column("ClosedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("OrderLimit", new TableInfo.Column("OrderLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("TodayOrder", new TableInfo.Column("TodayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("TodayDate", new TableInfo.Column("TodayDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("UpdatedOn", new TableInfo.Column("UpdatedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("CreatedOn", new TableInfo.Column("CreatedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("Position", new TableInfo.Column("Position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlot.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlot = new TableInfo("slot", _columnsSlot, _foreignKeysSlot, _indicesSlot);
        final TableInfo _existingSlot = TableInfo.read(_db, "slot");
        if (! _infoSlot.equals(_existingSlot)) {
          return new RoomOpenHelper.ValidationResult(false, "slot(com.dordatra.admin.model.Slot).\n"
                  + " Expected:\n" + _infoSlot + "\n"
                  + " Found:\n" + _existingSlot);
        }
        // Pincode check: a single column that is both NOT NULL and primary-key position 1,
        // matching the one-column table.
        final HashMap<String, TableInfo.Column> _columnsPincode = new HashMap<String, TableInfo.Column>(1);
        _columnsPincode.put("Pincode", new TableInfo.Column("Pincode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPincode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPincode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPincode = new TableInfo("pincode", _columnsPincode, _foreignKeysPincode, _indicesPincode);
        final TableInfo _existingPincode = TableInfo.read(_db, "pincode");
        if (! _infoPincode.equals(_existingPincode)) {
          return new RoomOpenHelper.ValidationResult(false, "pincode(com.dordatra.admin.model.Pincode).\n"
                  + " Expected:\n" + _infoPincode + "\n"
                  + " Found:\n" + _existingPincode);
        }
        // Order check: 37 columns keyed by ORDER_ID. The table name is passed unquoted because
        // TableInfo uses it as a value rather than as SQL text.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(37);
        // ORDER_ID is the single key column, text and NOT NULL.
        _columnsOrder.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ORDER_DATE", new TableInfo.Column("ORDER_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ROUTE", new TableInfo.Column("ROUTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DELIVERY_DATE", new TableInfo.Column("DELIVERY_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isSMSSend", new TableInfo.Column("isSMSSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("GRAND_TOTAL", new TableInfo.Column("GRAND_TOTAL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("SUB_TOTAL", new TableInfo.Column("SUB_TOTAL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DELIVERY_CHARGE", new TableInfo.Column("DELIVERY_CHARGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DISCOUNT", new TableInfo.Column("DISCOUNT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("TOTAL_QTY", new TableInfo.Column("TOTAL_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DISCOUNT_TYPE", new TableInfo.Column("DISCOUNT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ORDER_STATUS", new TableInfo.Column("ORDER_STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("SLOT_TYPE", new TableInfo.Column("SLOT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DELIVERY_NAME", new TableInfo.Column("DELIVERY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DELIVERY_MOBILE", new TableInfo.Column("DELIVERY_MOBILE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DELIVERY_SLOT", new TableInfo.Column("DELIVERY_SLOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("FLAT_NO", new TableInfo.Column("FLAT_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("LANDMARK", new TableInfo.Column("LANDMARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PINCODE", new TableInfo.Column("PINCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("DISP_ORDER_ID", new TableInfo.Column("DISP_ORDER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PROMO_CODE_ID", new TableInfo.Column("PROMO_CODE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PROMO_CODE", new TableInfo.Column("PROMO_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PAYMENT_METHOD", new TableInfo.Column("PAYMENT_METHOD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("SERVER_ORDER_ID", new TableInfo.Column("SERVER_ORDER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("RAZ_ORDER_ID", new TableInfo.Column("RAZ_ORDER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("RAZ_PAY_ID", new TableInfo.Column("RAZ_PAY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("RAZ_SIGNATURE", new TableInfo.Column("RAZ_SIGNATURE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PAYMENT_AMOUNT", new TableInfo.Column("PAYMENT_AMOUNT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PAY_CONTACT_NO", new TableInfo.Column("PAY_CONTACT_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PAY_CONTACT_EMAIL", new TableInfo.Column("PAY_CONTACT_EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("OFFER_APPLIED", new TableInfo.Column("OFFER_APPLIED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ROUTE_ASSIGNED", new TableInfo.Column("ROUTE_ASSIGNED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.dordatra.admin.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // Order-details check: 19 columns. Only the key and the five integer columns REQUIRED_QTY,
        // SELECTED_QTY_TYPE, UNIT_TYPE and STATUS plus ROW_COUNT are NOT NULL, and everything
        // else, including ORDER_ID, may be NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderDetails = new HashMap<String, TableInfo.Column>(19);
        // ROW_COUNT is expected as a NOT NULL INTEGER at key position 1. AUTOINCREMENT is not part
        // of the column description, so validation does not detect whether it is present.
        _columnsOrderDetails.put("ROW_COUNT", new TableInfo.Column("ROW_COUNT", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("ORDER_PRODUCT_ID", new TableInfo.Column("ORDER_PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PRODUCT_NAME", new TableInfo.Column("PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("DELIVERY_DATE", new TableInfo.Column("DELIVERY_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PRODUCT_DESC", new TableInfo.Column("PRODUCT_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PRODUCT_IMAGE", new TableInfo.Column("PRODUCT_IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PINCODE", new TableInfo.Column("PINCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("REQUIRED_QTY", new TableInfo.Column("REQUIRED_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("SELECTED_QTY_TYPE", new TableInfo.Column("SELECTED_QTY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("SELECTED_QTY_TYPE_ITEM", new TableInfo.Column("SELECTED_QTY_TYPE_ITEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("UNIT_TYPE", new TableInfo.Column("UNIT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("REQUIRED_WEIGHT", new TableInfo.Column("REQUIRED_WEIGHT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("PRODUCT_PRICE", new TableInfo.Column("PRODUCT_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("TOTAL_PRICE", new TableInfo.Column("TOTAL_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("COST_PRICE", new TableInfo.Column("COST_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetails = new TableInfo("order_details", _columnsOrderDetails, _foreignKeysOrderDetails, _indicesOrderDetails);
        final TableInfo _existingOrderDetails = TableInfo.read(_db, "order_details");
        if (! _infoOrderDetails.equals(_existingOrderDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "order_details(com.dordatra.admin.model.OrderDetails).\n"
                  + " Expected:\n" + _infoOrderDetails + "\n"
                  + " Found:\n" + _existingOrderDetails);
        }
        // Product check: 34 columns keyed by text Id, matching the product CREATE statement column
        // for column.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(34);
        _columnsProduct.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_NAME", new TableInfo.Column("PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("QTY_TYPE_LIST", new TableInfo.Column("QTY_TYPE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRICE_LIST", new TableInfo.Column("PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("WEIGHTAGE_LIST", new TableInfo.Column("WEIGHTAGE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_ID_SEARCH", new TableInfo.Column("PRODUCT_ID_SEARCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SEARCH_KEYWORDS", new TableInfo.Column("SEARCH_KEYWORDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRICE_DATE", new TableInfo.Column("PRICE_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRICE", new TableInfo.Column("PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("COST_PRICE", new TableInfo.Column("COST_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("TAMIL_PRODUCT_NAME", new TableInfo.Column("TAMIL_PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_DESC", new TableInfo.Column("PRODUCT_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_IMG", new TableInfo.Column("PRODUCT_IMG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SUB_CATEGORY_ID", new TableInfo.Column("SUB_CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("SUB_CATEGORY", new TableInfo.Column("SUB_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRICE_TYPE", new TableInfo.Column("PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("FROM_PRICE", new TableInfo.Column("FROM_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("TO_PRICE", new TableInfo.Column("TO_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("DISPLAY_PRIORITY", new TableInfo.Column("DISPLAY_PRIORITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_CODE", new TableInfo.Column("PRODUCT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("UNIT_TYPE", new TableInfo.Column("UNIT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("QTY_TYPE", new TableInfo.Column("QTY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("PRODUCT_TYPE", new TableInfo.Column("PRODUCT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("AVAILABLE_QTY", new TableInfo.Column("AVAILABLE_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("StoreTopicName", new TableInfo.Column("StoreTopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("MRP_PRICE", new TableInfo.Column("MRP_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("MRP_PRICE_LIST", new TableInfo.Column("MRP_PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isStockAvailable", new TableInfo.Column("isStockAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("DISP_QTY", new TableInfo.Column("DISP_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.dordatra.admin.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Store product check: the 34 product columns plus PRODUCT_ID and STORE_ID, 36 in total.
        final HashMap<String, TableInfo.Column> _columnsStoreProduct = new HashMap<String, TableInfo.Column>(36);
        _columnsStoreProduct.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_NAME", new TableInfo.Column("PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("QTY_TYPE_LIST", new TableInfo.Column("QTY_TYPE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRICE_LIST", new TableInfo.Column("PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("WEIGHTAGE_LIST", new TableInfo.Column("WEIGHTAGE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_ID_SEARCH", new TableInfo.Column("PRODUCT_ID_SEARCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("SEARCH_KEYWORDS", new TableInfo.Column("SEARCH_KEYWORDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRICE_DATE", new TableInfo.Column("PRICE_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRICE", new TableInfo.Column("PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("COST_PRICE", new TableInfo.Column("COST_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("TAMIL_PRODUCT_NAME", new TableInfo.Column("TAMIL_PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_DESC", new TableInfo.Column("PRODUCT_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_IMG", new TableInfo.Column("PRODUCT_IMG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("STORE_ID", new TableInfo.Column("STORE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRICE_TYPE", new TableInfo.Column("PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("FROM_PRICE", new TableInfo.Column("FROM_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("TO_PRICE", new TableInfo.Column("TO_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("DISPLAY_PRIORITY", new TableInfo.Column("DISPLAY_PRIORITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_CODE", new TableInfo.Column("PRODUCT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("UNIT_TYPE", new TableInfo.Column("UNIT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("QTY_TYPE", new TableInfo.Column("QTY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("PRODUCT_TYPE", new TableInfo.Column("PRODUCT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("AVAILABLE_QTY", new TableInfo.Column("AVAILABLE_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("SUB_CATEGORY_ID", new TableInfo.Column("SUB_CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("SUB_CATEGORY", new TableInfo.Column("SUB_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("StoreTopicName", new TableInfo.Column("StoreTopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("MRP_PRICE", new TableInfo.Column("MRP_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("MRP_PRICE_LIST", new TableInfo.Column("MRP_PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("isStockAvailable", new TableInfo.Column("isStockAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProduct.put("DISP_QTY", new TableInfo.Column("DISP_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreProduct = new TableInfo("store_product", _columnsStoreProduct, _foreignKeysStoreProduct, _indicesStoreProduct);
        final TableInfo _existingStoreProduct = TableInfo.read(_db, "store_product");
        if (! _infoStoreProduct.equals(_existingStoreProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "store_product(com.dordatra.admin.store.model.StoreProduct).\n"
                  + " Expected:\n" + _infoStoreProduct + "\n"
                  + " Found:\n" + _existingStoreProduct);
        }
        // Store category check: 14 columns keyed by text Id, including ALLOCATED_PINCODE, which
        // category lacks.
        final HashMap<String, TableInfo.Column> _columnsStoreCategory = new HashMap<String, TableInfo.Column>(14);
        _columnsStoreCategory.put("CATEGORY", new TableInfo.Column("CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("CATEGORY_TYPE", new TableInfo.Column("CATEGORY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("CATEGORY_IMAGE", new TableInfo.Column("CATEGORY_IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("DELIVERY_DAYS", new TableInfo.Column("DELIVERY_DAYS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("CART", new TableInfo.Column("CART", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("STORE_ID", new TableInfo.Column("STORE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("ALLOCATED_PINCODE", new TableInfo.Column("ALLOCATED_PINCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("TAB_POS", new TableInfo.Column("TAB_POS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCategory.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCategory = new TableInfo("store_category", _columnsStoreCategory, _foreignKeysStoreCategory, _indicesStoreCategory);
        final TableInfo _existingStoreCategory = TableInfo.read(_db, "store_category");
        if (! _infoStoreCategory.equals(_existingStoreCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "store_category(com.dordatra.admin.store.model.StoreCategory).\n"
                  + " Expected:\n" + _infoStoreCategory + "\n"
                  + " Found:\n" + _existingStoreCategory);
        }
        // Store sub-category check: the same 14 column descriptions as store_category, applied to
        // the store_sub_category table.
        final HashMap<String, TableInfo.Column> _columnsStoreSubCategory = new HashMap<String, TableInfo.Column>(14);
        _columnsStoreSubCategory.put("CATEGORY", new TableInfo.Column("CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("CATEGORY_TYPE", new TableInfo.Column("CATEGORY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("CATEGORY_IMAGE", new TableInfo.Column("CATEGORY_IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("DELIVERY_DAYS", new TableInfo.Column("DELIVERY_DAYS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("CART", new TableInfo.Column("CART", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("STORE_ID", new TableInfo.Column("STORE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("ALLOCATED_PINCODE", new TableInfo.Column("ALLOCATED_PINCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("TAB_POS", new TableInfo.Column("TAB_POS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubCategory.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSubCategory = new TableInfo("store_sub_category", _columnsStoreSubCategory, _foreignKeysStoreSubCategory, _indicesStoreSubCategory);
        final TableInfo _existingStoreSubCategory = TableInfo.read(_db, "store_sub_category");
        if (! _infoStoreSubCategory.equals(_existingStoreSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "store_sub_category(com.dordatra.admin.store.model.StoreSubCategory).\n"
                  + " Expected:\n" + _infoStoreSubCategory + "\n"
                  + " Found:\n" + _existingStoreSubCategory);
        }
        // Selected product check: 37 columns, the store product set plus ISAdded.
        final HashMap<String, TableInfo.Column> _columnsSelectedProduct = new HashMap<String, TableInfo.Column>(37);
        _columnsSelectedProduct.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_NAME", new TableInfo.Column("PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("QTY_TYPE_LIST", new TableInfo.Column("QTY_TYPE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRICE_LIST", new TableInfo.Column("PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("WEIGHTAGE_LIST", new TableInfo.Column("WEIGHTAGE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("isVeg", new TableInfo.Column("isVeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("UPDATED_DATE", new TableInfo.Column("UPDATED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_ID_SEARCH", new TableInfo.Column("PRODUCT_ID_SEARCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("SEARCH_KEYWORDS", new TableInfo.Column("SEARCH_KEYWORDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRICE_DATE", new TableInfo.Column("PRICE_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRICE", new TableInfo.Column("PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("COST_PRICE", new TableInfo.Column("COST_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("TAMIL_PRODUCT_NAME", new TableInfo.Column("TAMIL_PRODUCT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_DESC", new TableInfo.Column("PRODUCT_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_IMG", new TableInfo.Column("PRODUCT_IMG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("STORE_ID", new TableInfo.Column("STORE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRICE_TYPE", new TableInfo.Column("PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("FROM_PRICE", new TableInfo.Column("FROM_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("TO_PRICE", new TableInfo.Column("TO_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ISAdded is nullable TEXT, so the flag is kept as a string rather than as an integer
        // boolean.
        _columnsSelectedProduct.put("ISAdded", new TableInfo.Column("ISAdded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("DISPLAY_PRIORITY", new TableInfo.Column("DISPLAY_PRIORITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_CODE", new TableInfo.Column("PRODUCT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("UNIT_TYPE", new TableInfo.Column("UNIT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("QTY_TYPE", new TableInfo.Column("QTY_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("PRODUCT_TYPE", new TableInfo.Column("PRODUCT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("AVAILABLE_QTY", new TableInfo.Column("AVAILABLE_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("SUB_CATEGORY_ID", new TableInfo.Column("SUB_CATEGORY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("SUB_CATEGORY", new TableInfo.Column("SUB_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("StoreTopicName", new TableInfo.Column("StoreTopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("MRP_PRICE", new TableInfo.Column("MRP_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("MRP_PRICE_LIST", new TableInfo.Column("MRP_PRICE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("isStockAvailable", new TableInfo.Column("isStockAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedProduct.put("DISP_QTY", new TableInfo.Column("DISP_QTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedProduct = new TableInfo("selected_product", _columnsSelectedProduct, _foreignKeysSelectedProduct, _indicesSelectedProduct);
        final TableInfo _existingSelectedProduct = TableInfo.read(_db, "selected_product");
        if (! _infoSelectedProduct.equals(_existingSelectedProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_product(com.dordatra.admin.store.model.SelectedProduct).\n"
                  + " Expected:\n" + _infoSelectedProduct + "\n"
                  + " Found:\n" + _existingSelectedProduct);
        }
        // Every table matched, so the open can proceed and onOpen runs next.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs doing after migrations here. The triggers cleared in onPreMigrate would only
      // need restoring for FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fa003b3784b3b0c0441a8d54c41564f1", "49c0a7cac67f0287b639024fb0b08bb3");
    // Wraps the callback with the Room configuration's context and database name. Room treats a
    // null name as an in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the concrete open helper, so the SQLite
    // implementation can be swapped through the Room builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records writes to the listed tables and notifies observers such as
   * LiveData queries.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables and no views exist here, so the shadow-table and view maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the real table names exactly. A table missing from this list would
    // still accept writes, but observers of that table would never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","customer","route","slot","pincode","order","order_details","product","store_product","store_category","store_sub_category","selected_product");
  }

  /**
   * Deletes every row from all twelve entity tables while keeping their structure, then compacts
   * the file. The deletes run in one transaction, so an exception part-way through rolls them all
   * back and leaves every table as it was.
   */
  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the builder allowed main-thread queries,
    // since it touches every table and then runs VACUUM.
    super.assertNotMainThread();
    // Takes the writable connection directly, because the deletes, the checkpoint and the vacuum
    // all need write access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than through the raw connection,
      // so Room's own transaction bookkeeping and invalidation stay consistent with the deletes.
      super.beginTransaction();
      // Clears each table with an unfiltered DELETE. The order does not matter because no foreign
      // keys link the tables.
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `route`");
      _db.execSQL("DELETE FROM `slot`");
      _db.execSQL("DELETE FROM `pincode`");
      // The backticks are required here: without them, DELETE FROM order would be a syntax error,
      // because ORDER is a keyword.
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `order_details`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `store_product`");
      _db.execSQL("DELETE FROM `store_category`");
      _db.execSQL("DELETE FROM `store_sub_category`");
      _db.execSQL("DELETE FROM `selected_product`");
      // Marks the transaction to commit. If any delete threw, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and never left open on
      // the connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had opened an outer transaction, the
      // connection is still in one after endTransaction, and the vacuum is skipped instead of
      // throwing.
      if (!_db.inTransaction()) {
        // Rewrites the database file without the freed pages, so it shrinks after the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one CategoryDao for this database, creating it on first use with double-checked
   * locking. For example, if two threads call this at the same moment the first time, both see
   * null, and one enters the lock and builds the DAO. The other then enters, finds the field set
   * and returns the same object.
   */
  @Override
  public CategoryDao categoryDao() {
    // Fast path taken after the first call, with no locking; the volatile field makes the fully
    // built DAO visible to other threads.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Locks on the database instance, which every DAO getter in this class uses, so at most one
      // getter initialises at a time.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock. Without this check two DAO objects could be created.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as categoryDao, for the route DAO.
   */
  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the slot DAO.
   */
  @Override
  public SlotDao slotDao() {
    if (_slotDao != null) {
      return _slotDao;
    } else {
      synchronized(this) {
        if(_slotDao == null) {
          _slotDao = new SlotDao_Impl(this);
        }
        return _slotDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the pincode DAO.
   */
  @Override
  public PincodeDao pincodeDao() {
    if (_pincodeDao != null) {
      return _pincodeDao;
    } else {
      synchronized(this) {
        if(_pincodeDao == null) {
          _pincodeDao = new PincodeDao_Impl(this);
        }
        return _pincodeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the order DAO.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the order-details DAO.
   */
  @Override
  public OrderDetailsDao orderDetailsDao() {
    if (_orderDetailsDao != null) {
      return _orderDetailsDao;
    } else {
      synchronized(this) {
        if(_orderDetailsDao == null) {
          _orderDetailsDao = new OrderDetailsDao_Impl(this);
        }
        return _orderDetailsDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the product DAO.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the store-category DAO.
   */
  @Override
  public StoreCategoryDao storeCategoryDao() {
    if (_storeCategoryDao != null) {
      return _storeCategoryDao;
    } else {
      synchronized(this) {
        if(_storeCategoryDao == null) {
          _storeCategoryDao = new StoreCategoryDao_Impl(this);
        }
        return _storeCategoryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the store-sub-category DAO.
   */
  @Override
  public StoreSubCategoryDao storeSubCategoryDao() {
    if (_storeSubCategoryDao != null) {
      return _storeSubCategoryDao;
    } else {
      synchronized(this) {
        if(_storeSubCategoryDao == null) {
          _storeSubCategoryDao = new StoreSubCategoryDao_Impl(this);
        }
        return _storeSubCategoryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the store-product DAO.
   */
  @Override
  public StoreProductDao storeProductDao() {
    if (_storeProductDao != null) {
      return _storeProductDao;
    } else {
      synchronized(this) {
        if(_storeProductDao == null) {
          _storeProductDao = new StoreProductDao_Impl(this);
        }
        return _storeProductDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the DAO over the selected_product table.
   */
  @Override
  public SelectProductDao selectProductDao() {
    if (_selectProductDao != null) {
      return _selectProductDao;
    } else {
      synchronized(this) {
        if(_selectProductDao == null) {
          _selectProductDao = new SelectProductDao_Impl(this);
        }
        return _selectProductDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the customer DAO.
   */
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }
}

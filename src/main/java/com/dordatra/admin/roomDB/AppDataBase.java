/*
 * Room database holder that builds one shared instance on first request and exposes one DAO
 * accessor per table group. Callers obtain the instance through getAppDatabase and then work
 * through the DAO they need.
 */
package com.dordatra.admin.roomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase instance;

    public static AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the cached instance from holding an activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a migration, which erases all stored rows.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDataBase.class,
                    "sample-shop-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract CategoryDao categoryDao();

    public abstract SelectProductDao selectProductDao();

    public abstract OrderDao orderDao();

    public abstract StoreProductDao storeProductDao();

    public abstract StoreSubCategoryDao storeSubCategoryDao();

    public abstract StoreCategoryDao storeCategoryDao();

    public abstract ProductDao productDao();

    public abstract SlotDao slotDao();

    public abstract PincodeDao pincodeDao();

    public abstract CustomerDao customerDao();

    public abstract RouteDao routeDao();

    public abstract OrderDetailsDao orderDetailsDao();
}

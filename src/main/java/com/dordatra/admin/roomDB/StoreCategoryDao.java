/*
 * Room DAO for store categories, with name/id lookups.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.store.model.StoreCategory;

import java.util.List;

@Dao
public interface StoreCategoryDao {

    /**
     * REPLACE overwrites a category that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<StoreCategory> storeCategory);

    @Delete
    void delete(StoreCategory storeCategory);

    @Update
    void update(StoreCategory storeCategory);

    @Query("DELETE FROM store_category")
    void deleteAllData();

    @Query("Select * FROM store_category")
    List<StoreCategory> getALLCategory();

    /**
     * Returns one value: the first matching row's Id, or null when no category has this name.
     */
    @Query("Select Id FROM store_category where CATEGORY==:category")
    String getCategoryId(String category);

    /**
     * The reverse lookup returns null when the id is not stored.
     */
    @Query("Select CATEGORY FROM store_category where Id==:id")
    String getCategoryName(String id);
}

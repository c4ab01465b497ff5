/*
 * Declares Room queries on store_Subcategory, shaped like the category DAO: list all rows, map ID
 * to SUBCATEGORY name and back, bulk insert replacing conflicting rows, single-row delete and
 * update, and clearing the table.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.store.model.StoreSubCategory;

import java.util.List;

@Dao
public interface StoreSubCategoryDao {
    @Query("Select * FROM store_Subcategory")
    List<StoreSubCategory> getALLCategory();

    /**
     * Returns a single String, so only one matching row's name is used, and null when no row has
     * this ID.
     */
    @Query("Select SUBCATEGORY FROM store_Subcategory where ID==:catId")
    String getCategoryName(String catId);

    @Query("Select ID FROM store_Subcategory where SUBCATEGORY==:catName")
    String getCategoryId(String catName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<StoreSubCategory> categoryModelList);

    @Delete
    void delete(StoreSubCategory categoryModelList);

    @Update()
    void update(StoreSubCategory categoryModelList);

    @Query("DELETE FROM store_Subcategory")
    void deleteAllData();
}

/*
 * Room DAO for categories: bulk replace-insert, single-row update and delete, a full read, and
 * lookups that map a category name to its id and back.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.Category;
import com.dordatra.admin.store.model.StoreCategory;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface CategoryDao {

    @Query("delete from tbl_category")
    void deleteAllData();

    /**
     * REPLACE overwrites any row with the same primary key instead of failing, so re-inserting a
     * fetched list refreshes existing rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ArrayList<Category> al);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Category category);

    @Delete
    void delete(Category category);

    @Query("select * from tbl_category")
    List<Category> getALLCategory();

    /**
     * This query reads tbl_store_category, not tbl_category, and returns StoreCategory rows whose
     * is_selected is 0.
     */
    @Query("select * from tbl_store_category where is_selected=0")
    List<StoreCategory> getUnselectedCategory();

    /**
     * Returns null when no row matches; if several rows match, Room returns the first.
     */
    @Query("select CATEGORY from tbl_category where CATEGORY_ID=:catId")
    String getCategoryName(String catId);

    @Query("select CATEGORY_ID from tbl_category where CATEGORY=:category")
    String getCategoryId(String category);
}

/*
 * Room DAO for the selected_product table.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.store.model.SelectedProduct;

import java.util.List;

@Dao
public interface SelectProductDao {

    /**
     * On a key clash, REPLACE overwrites the stored selected product instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SelectedProduct> obj);

    @Delete
    void delete(SelectedProduct obj);

    @Update
    void update(SelectedProduct obj);

    @Query("DELETE FROM selected_product")
    void deleteAllData();

    @Query("Select * FROM selected_product")
    List<SelectedProduct> getAllProduct();

    /**
     * Groups by SUB_CATEGORY_ID, giving one filter row per subcategory of the category with the
     * given id.
     */
    @Query("Select SUB_CATEGORY_ID,SUB_CATEGORY FROM selected_product where CATEGORY_ID=:id group by SUB_CATEGORY_ID")
    List<FilterSubCategory> getSubcategory(String id);
}

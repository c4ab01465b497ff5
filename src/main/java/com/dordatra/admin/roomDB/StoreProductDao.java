/*
 * Declares the Room queries on the store_product table: products by COMMON_ID, all products,
 * distinct sub-subcategory id and name pairs, bulk insert that replaces conflicting rows,
 * single-row delete and update, and clearing the table.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.store.model.StoreProduct;

import java.util.List;

@Dao
public interface StoreProductDao {
    @Query("Select * FROM store_product where COMMON_ID = :common_id")
    List<StoreProduct> getAllProductByCategory(String common_id);

    @Query("Select * FROM store_product")
    List<StoreProduct> getAllProducts();

    /**
     * DISTINCT covers both selected columns together, so each different id and name pair becomes
     * one FilterSubCategory.
     */
    @Query("Select distinct (SUBCATEGORY_OF_SUBCATEGORY),SUBCATEGORY_OF_SUBCATEGORY_NAME FROM store_product")
    List<FilterSubCategory> getSubcategory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<StoreProduct> storeProductModelList);

    @Delete
    void delete(StoreProduct storeProductModel);

    @Update()
    void update(StoreProduct storeProductModel);

    @Query("DELETE FROM store_product")
    void deleteAllData();
}

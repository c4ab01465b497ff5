/*
 * Room DAO for the master product table, with joined reads that mark products a store already has.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.store.model.SelectedProduct;

import java.util.List;

@Dao
public interface ProductDao {

    /**
     * REPLACE lets the splash sync write changed products over their old rows that share the same
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Product> products);

    @Delete
    void delete(Product product);

    @Update
    void update(Product product);

    @Query("DELETE FROM product")
    void deleteAllData();

    @Query("Select * FROM product")
    List<Product> getAllProduct();

    /**
     * The LEFT JOIN keeps products that no store has: ISAdded is the matching STORE_ID, or null
     * when there is none. A product found in n store_product rows comes back n times.
     */
    @Query("Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID")
    List<SelectedProduct> getAllProducts();

    @Query("Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID where p.CATEGORY_ID=:categoryId")
    List<SelectedProduct> getAllProductByCategory(String categoryId);

    /**
     * The same as the category query, but it must also match the subcategory.
     */
    @Query("Select p.*,sp.STORE_ID as ISAdded FROM product p LEFT JOIN store_product sp on p.Id==sp.PRODUCT_ID where p.CATEGORY_ID=:categoryId and p.SUB_CATEGORY_ID=:subCategoryId")
    List<SelectedProduct> getAllProductBySubCategory(String categoryId, String subCategoryId);

    /**
     * Returns one row per SUB_CATEGORY_ID in the category. SUB_CATEGORY is taken from one row of
     * that group, so its value assumes every product in the group shares the same name.
     */
    @Query("Select SUB_CATEGORY_ID,SUB_CATEGORY FROM product where CATEGORY_ID=:categoryId group by SUB_CATEGORY_ID")
    List<FilterSubCategory> getSubcategory(String categoryId);
}

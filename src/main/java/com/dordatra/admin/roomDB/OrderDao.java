/*
 * Declares Room access to the orders table: read all, batch insert-or-replace, update, delete,
 * clear, and a product lookup per pincode.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.RequiredProduct;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface OrderDao {

    @Query("Select * FROM orders")
    List<Order> getALLOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ArrayList<Order> orders);

    @Update
    void update(Order order);

    @Delete
    void delete(Order order);

    /**
     * Lists each distinct product that appears in any order with status 1, 2 or 3 whose
     * allocated_pincode equals the argument, so a product ordered many times appears once; the
     * aliases rename the product columns for the result.
     */
    @Query("select distinct p.STORE_ID as STORE_ID,p.Id as PRODUCT_ID,p.PRODUCT_NAME,p.CURRENCY_SYMBOL as MEASUREMENT_UNIT_SYMBOL" +
            " from orders o inner join orders_details od on o.order_id=od.order_id" +
            " inner join product p on p.Id=od.PRODUCT_ID" +
            " where o.status in (1,2,3) and o.allocated_pincode=:pincode")
    List<RequiredProduct> getRequiredProductByPincode(String pincode);

    @Query("DELETE FROM orders")
    void deleteAllData();
}

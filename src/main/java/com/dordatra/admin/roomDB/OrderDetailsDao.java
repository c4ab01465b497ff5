/*
 * Declares Room access to the orders_details table, plus two reports that join orders and order
 * details with product, store, customer, seller and address data.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.model.RequiredProduct;
import com.dordatra.admin.store.model.TodayPayment;

import java.util.List;

@Dao
public interface OrderDetailsDao {

    @Query("Select * FROM orders_details")
    List<OrderDetails> getALLOrderDetails();

    /**
     * Same product list as the per-pincode query in OrderDao, but over every pincode and with
     * QTY_IN_GRAMS added; DISTINCT applies to all five columns.
     */
    @Query("select distinct p.STORE_ID as STORE_ID, p.Id as PRODUCT_ID,p.PRODUCT_NAME,p.CURRENCY_SYMBOL as MEASUREMENT_UNIT_SYMBOL,p.QTY_IN_GRAMS as QTY_IN_GRAMS " +
            "from orders o inner join orders_details od on o.order_id=od.order_id " +
            "inner join product p on p.Id=od.PRODUCT_ID " +
            "where o.status in (1,2,3) ")
    List<RequiredProduct> getOverAllRequiredProduct();

     /**
      * The inner query groups orders with status 6 or 3 by SELLER_ID, counting them as NO_OF_ORDER
      * and fixing Id at 0; its CASE picks, once per seller group, whether COMMISSION or
      * DELIVERY_CHARGE is summed. The outer inner joins add the seller's MOBILE and area address,
      * so a seller with no matching seller, pincode or area row is dropped.
      */
     @Query("select o.* ,s.MOBILE,a.Address_1,a.Address_2,a.landmark from ( " +
            "select 0 as Id, oo.store_id as STORE_ID, ss.STORE_NAME as BUSINESS_NAME,oo.SELLER_ID,count(*) as NO_OF_ORDER, " +
            "    case when allocated_pincode=Pincode Then Sum(COMMISSION) " +
            "    else sum(DELIVERY_CHARGE) end as AMOUNT_TO_BE_RECEIVED, REQUEST_APPROVAL , REQUEST_RAISED_BY " +
            "    from orders oo " +
            "    inner join store ss on ss.Id=oo.STORE_ID " +
            "    inner join customers c on c.id=oo.customer_id " +
            "    where oo.status in (6,3) " +
            "    group by SELLER_ID " +
            "    ) o " +
            "    inner join seller s on s.Id=o.SELLER_ID " +
            "    inner join pincode p on p.Id=s.Pincode " +
            "    inner join area a on a.Id=p.area_id ")
    List<TodayPayment> getTodayStorePayments();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<OrderDetails> orders);

    @Update
    void update(OrderDetails orderDetails);

    @Delete
    void delete(OrderDetails orderDetails);

    @Query("DELETE FROM orders_details")
    void deleteAllData();
}

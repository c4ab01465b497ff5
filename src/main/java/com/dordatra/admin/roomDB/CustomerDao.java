/*
 * Declares the queries and writes that Room runs against the customers table: text search,
 * filters, several newest-first orderings, a total, and insert, update and delete.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.Customers;

import java.util.List;

@Dao
public interface CustomerDao {

    /**
     * Matches customers whose name or mobile contains searchTerm anywhere; an empty term matches
     * every row with a non-null name or mobile, and a null term makes the pattern NULL so nothing
     * matches.
     */
    @Query("Select * FROM customers where name LIKE '%' || :searchTerm || '%' OR mobile LIKE '%' || :searchTerm || '%'")
    List<Customers> searchCustomers(String searchTerm);

    @Query("Select * FROM customers")
    List<Customers> getAllCustomers();

    /**
     * SUM over no rows yields NULL, so the boxed Integer can be null on an empty table.
     */
    @Query("Select SUM(total) from customers")
    Integer getTotalOrderCount();

    @Query("Select * FROM customers where filter==:filter")
    List<Customers> getFilteredCustomer(int filter);

    @Query("Select * FROM customers where total==0")
    List<Customers> getNoOrder();

    @Query("Select * FROM customers ORDER BY last_ordered desc")
    List<Customers> getRecentOrders();

    @Query("Select * FROM customers ORDER BY last_logged desc")
    List<Customers> getRecentlogged();

    @Query("Select * FROM customers ORDER BY created_date desc")
    List<Customers> getRecentCreated();

    @Query("Select * FROM customers ORDER BY last_contacted desc")
    List<Customers> getRecentContacted();

    @Query("Select * FROM customers ORDER BY call_back_date desc")
    List<Customers> getRecentCallBack();

    /**
     * REPLACE means a customer that conflicts with an existing row overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Customers> customers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Customers customers);

    @Update
    void update(Customers customers);

    @Delete
    void delete(Customers customers);

    @Query("DELETE FROM customers")
    void deleteAllData();
}

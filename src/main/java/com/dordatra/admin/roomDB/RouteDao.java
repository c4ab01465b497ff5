/*
 * Room DAO for delivery routes: full read, bulk replace-insert and clear.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordatra.admin.model.Route;

import java.util.List;

@Dao
public interface RouteDao {

    @Query("select * from route")
    List<Route> getALLRoute();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Route> routes);

    @Query("delete from route")
    void deleteAllData();
}

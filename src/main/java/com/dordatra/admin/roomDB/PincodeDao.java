/*
 * Declares Room access to the pinCode table: batch insert, delete and update of one Pincode,
 * removing every row, and reading all rows.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordatra.admin.model.Pincode;

import java.util.List;

@Dao
public interface PincodeDao {
    /**
     * REPLACE makes an incoming Pincode overwrite any existing row it clashes with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE,entity = Pincode.class)

    public void insert(List<Pincode> pincodes);
    @Delete
    public void delete(Pincode pincode);
    @Update
    public void update(Pincode pincode);

    @Query("DELETE FROM pinCode")
    public void deleteAllData();

    @Query("Select * FROM pinCode")
    public List<Pincode> getALLPincode();

}

/*
 * Room DAO for the slot table; no queries are used yet.
 */
package com.dordatra.admin.roomDB;

import androidx.room.Dao;

@Dao
public interface SlotDao {
}

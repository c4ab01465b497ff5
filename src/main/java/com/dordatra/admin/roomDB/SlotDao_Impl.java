/*
 * Room-generated form of the empty SlotDao.
 */
package com.dordatra.admin.roomDB;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SlotDao_Impl implements SlotDao {
  private final RoomDatabase __db;

  public SlotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

/*
 * Converts between Date and epoch milliseconds for storage, mapping null to null both ways, so new
 * Date(1000) is stored as 1000.
 */
package com.dordatra.admin.roomDB;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}

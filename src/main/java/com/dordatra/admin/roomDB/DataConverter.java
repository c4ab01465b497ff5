/*
 * Stores a list of strings in one text column as a JSON array and reads it back with Gson, keeping
 * null as null in both directions; each call builds its own Gson instance.
 */
package com.dordatra.admin.roomDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DataConverter implements Serializable {

    @TypeConverter
    public String fromOptionValuesList(List<String> value) {
        if (value == null) {
            return (null);
        }

        Gson gson = new Gson();
        // The TypeToken captures List<String>, so Gson reads each array element as a String.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(value, type);
        return json;
    }

    @TypeConverter
    public List<String> toOptionValuesList(String value) {
        if (value == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = gson.fromJson(value, type);
        return list;
    }
}

package com.dordatra.admin.roomDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

//class to take care of json conversions when entities contain an attribute as list of double.

public class DoubleListConverter {

    static Gson gson = new Gson();

    @TypeConverter//Convert string to list
    public static List<Double> stringToSomeObjectList(String data) {
        // A NULL column reads back as an empty list, but a null list is written through Gson's
        // toJson.
        if (data == null) {
            // The list returned here is immutable, so callers that add to it will throw.
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<Double>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter//Convert list to string
    public static String someObjectListToString(List<Double> someObjects) {
        return gson.toJson(someObjects);
    }
}

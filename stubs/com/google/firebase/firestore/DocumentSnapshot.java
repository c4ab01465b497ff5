// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    final String path;
    final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public GeoPoint getGeoPoint(String field) {
        return data == null ? null : (GeoPoint) data.get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.toBean(data, valueType);
    }
}

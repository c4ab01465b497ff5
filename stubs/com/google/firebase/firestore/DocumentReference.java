// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore fs;
    private final String path;

    DocumentReference(FirebaseFirestore fs, String path) {
        this.fs = fs;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(fs, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    /**
     * Any non-null options deep-merge every given field, even for SetOptions.mergeFields, which in
     * Firestore limits the merge to the named fields.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        synchronized (fs) {
            Map<String, Object> old = fs.docs.get(path);
            fs.write(path, merge(options != null && old != null ? old : new HashMap<String, Object>(), (Map<String, Object>) FirebaseFirestore.encode(data), options != null));
        }
        return Tasks.forResult(null);
    }

    /**
     * Field names are used as literal keys; Firestore reads a dotted name as a path into nested
     * maps.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> m = new HashMap<>();
        m.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) m.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        synchronized (fs) {
            Map<String, Object> old = fs.docs.get(path);
            if (old == null) return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            fs.write(path, merge(old, (Map<String, Object>) FirebaseFirestore.encode(m), false));
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (fs) {
            return Tasks.forResult(new DocumentSnapshot(path, fs.docs.get(path)));
        }
    }

    // a copy of base with the new fields; deep merges nested maps, applies FieldValue.increment
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> add, boolean deep) {
        Map<String, Object> m = new HashMap<>(base);
        for (Map.Entry<String, Object> e : add.entrySet()) {
            Object v = e.getValue(), o = m.get(e.getKey());
            if (v instanceof FieldValue) v = ((FieldValue) v).apply(o);
            else if (v instanceof Map) v = merge(deep && o instanceof Map ? (Map<String, Object>) o : new HashMap<String, Object>(), (Map<String, Object>) v, deep);
            m.put(e.getKey(), v);
        }
        return m;
    }
}

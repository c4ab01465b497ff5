// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

import java.util.Random;

public class CollectionReference extends Query {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    CollectionReference(FirebaseFirestore fs, String path) {
        super(fs, path, null);
    }

    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return document(id.toString());
    }

    /**
     * Takes any id unchecked, even null; Firestore throws on a null path.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(fs, path + "/" + id);
    }
}

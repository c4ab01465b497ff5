// Stand-in for Firebase Storage: objects are kept as files under <app files dir>/storage/<path>.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        try {
            // The app passes no Context; the running Application is asked for its files dir.
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return new FirebaseStorage(new File(app.getFilesDir(), "storage"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}

// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}

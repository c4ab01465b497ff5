// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

public class FieldValue {
    private final Long increment;

    private FieldValue(Long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    // the field's new value: a number is increased, anything else is replaced by the increment
    Object apply(Object old) {
        if (old instanceof Long) return (Long) old + increment;
        if (old instanceof Double) return (Double) old + increment;
        return increment;
    }
}

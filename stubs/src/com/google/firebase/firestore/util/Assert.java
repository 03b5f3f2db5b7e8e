// Stand-in for the Firebase Firestore SDK (not served): internal assertion helper.
package com.google.firebase.firestore.util;

public final class Assert {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}

// Stand-in for the Firebase Firestore SDK (not served): internal document key (only named by app code).
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }
}

// Stand-in for the Firebase Firestore SDK (not served): a collection path of the in-memory store.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        String key = path + "/" + id;
        synchronized (firestore.documents) {
            DocumentReference ref = firestore.documents.get(key);
            if (ref == null) {
                ref = new DocumentReference(id);
                firestore.documents.put(key, ref);
            }
            return ref;
        }
    }
}

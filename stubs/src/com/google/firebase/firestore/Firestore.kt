// Stand-in for the Firebase Firestore SDK (not served): Firebase.firestore (FirestoreKt facade).
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

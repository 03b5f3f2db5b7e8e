/*
 * Java form of a Kotlin extension: both arguments are null-checked, the Firebase receiver is
 * otherwise unused, and FirebaseApp.initializeApp(context) supplies the returned app.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.Firebase;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInitKt {
    public static final FirebaseApp initialize(Firebase receiver, Context context) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return FirebaseApp.initializeApp(context);
    }
}

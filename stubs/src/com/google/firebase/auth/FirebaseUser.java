// Stand-in for the Firebase Auth SDK (not served): a signed-in user (only a test creates one).
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    public FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Stand-in users carry no profile photo. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }
}

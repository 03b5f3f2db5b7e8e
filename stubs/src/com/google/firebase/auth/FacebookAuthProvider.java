// Stand-in for the Firebase Auth SDK (not served): wraps a Facebook access token as a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}

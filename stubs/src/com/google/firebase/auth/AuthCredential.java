// Stand-in for the Firebase Auth SDK (not served): a sign-in credential from some provider.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    protected AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }
}

package com.alsatix.doctime.utilities;

/** Names of the analytics events the older screens log. */
public final class FirebaseParam {
    public static final String E_SIGN_UP = "sign_up";
}

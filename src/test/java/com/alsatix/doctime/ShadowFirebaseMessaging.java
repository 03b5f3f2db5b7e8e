package com.alsatix.doctime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services, which this host lacks: FirebaseMessaging's registration token
 * comes from them. The host hands out one token per run, as a device would.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    private static final String TOKEN = "host-" + UUID.randomUUID();

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}

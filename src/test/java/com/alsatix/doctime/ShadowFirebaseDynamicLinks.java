package com.alsatix.doctime;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services, which this host lacks: Firebase Dynamic Links asks them whether
 * the intent the app was opened with holds a dynamic link. An app link the host opens the app with holds none, so
 * they answer with no link data and the app reads the link itself; a dynamic link the user followed before the app
 * started (set by a test) is handed over as its link data.
 */
@Implements(FirebaseDynamicLinks.class)
public class ShadowFirebaseDynamicLinks {
    static Uri followed;

    @Implementation
    protected static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks() {
            @Override
            public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
                return Tasks.forResult(followed == null ? null : new PendingDynamicLinkData(followed.toString(), 0, 0L, null) { });
            }

            @Override
            public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
                return Tasks.forResult(null);
            }

            @Override
            public DynamicLink.Builder createDynamicLink() {
                throw new UnsupportedOperationException("no dynamic links are made here");
            }
        };
    }
}

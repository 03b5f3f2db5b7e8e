package com.alsatix.doctime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Firebase's installation server, which this host can't reach (and the app's placeholder Firebase app
 * id can't name): the installation id is made here, one per run.
 */
@Implements(FirebaseInstallations.class)
public class ShadowFirebaseInstallations {
    private static final String ID = UUID.randomUUID().toString();

    @Implementation
    protected Task<String> getId() {
        return Tasks.forResult(ID);
    }
}

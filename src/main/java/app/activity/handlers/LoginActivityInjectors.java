/*
 * Static member-injection helpers for LoginActivity; injectRoomHelper puts the LocalDataRepository
 * into the activity's roomHelper field.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.LoginActivity;

import app.data.local.LocalDataRepository;
import worker.DataSyncWorkerFactory;

public final class LoginActivityInjectors {
    public static void injectDataSyncWorkerFactory(LoginActivity loginActivity, DataSyncWorkerFactory dataSyncWorkerFactory) {
        // This only touches the activity, so a null activity throws NullPointerException; the
        // factory is not stored.
        loginActivity.getClass();
    }

    public static void injectRoomHelper(LoginActivity loginActivity, LocalDataRepository localDataRepository) {
        loginActivity.roomHelper = localDataRepository;
    }
}

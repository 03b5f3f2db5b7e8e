/*
 * Relays in-app update install state changes to LoginActivity without looking at the reported
 * state itself, so any state change counts.
 */
package app.activity.handlers;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.alsatix.doctime.ui.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlexibleUpdateStateListener implements InstallStateUpdatedListener {
    public final LoginActivity activity;
    public final int updateType;

    public FlexibleUpdateStateListener(int i, LoginActivity loginActivity) {
        this.updateType = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only an update type of 0 marks the update as checked and moves on; any other type leaves
        // the screen waiting.
        if (this.updateType == 0) {
            Log.d("Q#_SplashFragment", "Flexible Listener");
            // The flag is set before checkBeforeLoadNextScreen2 runs, so that check already sees
            // the update step as done.
            this$0.hasAppUpdateFinished = true;
            this$0.checkBeforeLoadNextScreen2();
        }
    }
}

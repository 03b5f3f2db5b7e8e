/*
 * One LoginActivity helper fills three roles: splash-screen keep condition, failure listener for
 * the app update check, and starter that launches IntentSenders through the activity. The splash
 * stays up while the view model's API has neither failed nor finished fetching. A failed update
 * check marks the update step finished and re-runs the activity's next-screen check.
 */
package app.activity.handlers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.alsatix.doctime.ui.activities.LoginActivity;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LoginUpdateListener implements SplashScreen.KeepOnScreenCondition, OnFailureListener, IntentSenderForResultStarter {
    public final LoginActivity activity;

    public LoginUpdateListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        LoginActivity.Companion companion = LoginActivity.Companion;
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With error false and completed false this returns true and the splash stays. Either flag
        // turning true returns false and lets the splash go.
        return !this$0.getViewModel().getApiErrorOccurred().getValue().booleanValue() && !this$0.getViewModel().getApiFetchingCompleted().getValue().booleanValue();
    }

    @Override
    public final void onFailure(Exception fail) {
        LoginActivity.Companion companion = LoginActivity.Companion;
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Timber.Forest.d("=== checkForAppUpdate() addOnFailureListener");
        // A failed check is treated like a finished update, so the move to the next screen does
        // not wait on it.
        this$0.hasAppUpdateFinished = true;
        this$0.checkBeforeLoadNextScreen2();
        Log.d("DashboardActivity", "onFailure: " + fail.getLocalizedMessage());
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int flagsMask, Intent fillInIntent, int flagsValues, int i, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(intentSender);
        // Passes every argument through unchanged, so the update flow is launched with the
        // activity as the receiver of its result.
        this$0.startIntentSenderForResult(intentSender, flagsMask, fillInIntent, flagsValues, i, extraFlags, options);
    }
}

/*
 * Kotlin function object that takes the Firebase pending dynamic link result for the login screen.
 * When a link is present it is logged and passed to handleDynamicLink. A null result, or an
 * exception while reading or handling the link, falls back to handleDeepLink.
 */
package app.activity.handlers;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.alsatix.doctime.ui.activities.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class DynamicLinkHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    @Override
    public Object invoke(Object pendingDynamicLinkData) {
        invoke((PendingDynamicLinkData) pendingDynamicLinkData);
        return Unit.INSTANCE;
    }

    public final void invoke(PendingDynamicLinkData pendingDynamicLinkData) {
        LoginActivity loginActivity = this.activity;
        // A null result means no dynamic link came with this launch.
        if (pendingDynamicLinkData != null) {
            try {
                Uri link = pendingDynamicLinkData.getLink();
                Timber.Forest.d("=== check (dynamicLink) performDynamicLinkOperation() --> " + link);
                loginActivity.handleDynamicLink(link);
            } catch (Exception e) {
                loginActivity.handleDeepLink();
            }
        } else {
            Log.d("LoginActivity", "DeepLink not found");
            loginActivity.handleDeepLink();
        }
    }

    public DynamicLinkHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}

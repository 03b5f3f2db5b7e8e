/*
 * Applies the landing screen's subscription reply. An empty body shows the message as a warning;
 * otherwise the body is read into a ModelSub, shown through updateUi and saved as the active
 * subscription. The dialog is closed on every path.
 */
package app.subscription.ui;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.subscription.models.ModelSub;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionCallback implements ApiClient.ResultCallback {
    public final EntLandingFragment fragment;

    public SubscriptionCallback(EntLandingFragment entLandingFragment) {
        this.fragment = entLandingFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            // Empty data returns early and leaves the current subscription untouched.
            this.fragment.dismissDialog();
            ToastHelper.warning(this.fragment.getMContext(), message);
            return;
        }
        try {
            this.fragment.subscription = AppPreferences.gson().fromJson(data, ModelSub.class);
            this.fragment.updateUi();
            // The subscription is saved only after updateUi succeeds. An exception above skips the
            // save but still reaches dismissDialog.
            AppPreferences.setActiveSubscription(this.fragment.getMContext(), this.fragment.subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fragment.dismissDialog();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // No message is shown for errors.
        this.fragment.dismissDialog();
    }
}

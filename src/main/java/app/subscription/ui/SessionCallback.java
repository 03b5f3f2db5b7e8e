/*
 * Handles a request result for the password screen. On success it shows the message, turns off the
 * install-referrer check and stores legals. On failure it shows the message, closes the dialog
 * and, for an invalid-token reply, goes to the dashboard.
 */
package app.subscription.ui;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionCallback implements ApiClient.ResultCallback {
    public final EnterprisePasswordFragment fragment;

    public SessionCallback(EnterprisePasswordFragment entEnterprisePasswordFragment) {
        this.fragment = entEnterprisePasswordFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        ToastHelper.success(this.fragment.getMContext(), message);
        AppPreferences.setNeedToCheckInstallReferrer(this.fragment.getMContext(), false);
        this.fragment.storeLegals();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
        this.fragment.dismissDialog();
        // The compare is trimmed and case-insensitive, so " invalid token " also redirects.
        if (StringsKt.equals(message.trim(), "Invalid Token", true)) {
            this.fragment.redirectToDashboard();
        }
    }
}

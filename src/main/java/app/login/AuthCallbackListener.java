/*
 * Finishes an API call started from the authentication fragment. Success and error both dismiss
 * the fragment's dialog. On error, the message argument is first shown as an error toast, while
 * the separate error string is only null-checked.
 */
package app.login;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackListener implements ApiClient.ResultCallback {
    public final AuthenticationFragment fragment;

    public AuthCallbackListener(AuthenticationFragment authenticationFragment) {
        this.fragment = authenticationFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        this.fragment.dismissDialog();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
        this.fragment.dismissDialog();
    }
}

/*
 * Receives the result of a code request made through ApiClient. On error it logs, closes the
 * dialog and toasts the message. On success it closes the dialog, toasts the message and opens the
 * OTP screen with the contact in use.
 */
package app.auth.signup;

import app.ui.base.ApiClient;

import app.cart.listener.ToastHelper;

import app.otp.OtpFragment;

import timber.log.Timber;

public final class OtpAuthCallback implements ApiClient.ResultCallback {
    public final ForgotPasswordFragment fragment;

    public OtpAuthCallback(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public void onError(String message, String error) {
        Timber.Forest.d("ERROR in auth presenter = " + message + "   error = " + error);
        this.fragment.dismissDialog();
        ToastHelper.error(this.fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        forgotPasswordFragment.dismissDialog();
        ToastHelper.success(forgotPasswordFragment.getMContext(), message);
        OtpFragment.Companion companion = OtpFragment.Companion;
        boolean emailPhoneFlag = forgotPasswordFragment.emailPhoneFlag;
        String editedEmailOrPhone = forgotPasswordFragment.editedEmailOrPhone;
        // The contact choice and navigation match FirebaseAuthResponseObserver, so either route
        // ends on the same OTP screen with the same tag.
        forgotPasswordFragment.addScreen(companion.newInstance(true, emailPhoneFlag, editedEmailOrPhone == null ? forgotPasswordFragment.emailOrPhone : editedEmailOrPhone), "PPV");
    }
}

/*
 * Click handler for two buttons of SetPasswordOtpVerifyFragment. The action id, fixed at
 * construction, chooses between verifying the entered code and asking the view model for a fresh
 * one.
 */
package otpverify;

import android.view.View;


public final class OtpClickListener implements View.OnClickListener {
    // 0: verify the entered code, otherwise: request a new code
    public final int actionId;
    public final SetPasswordOtpVerifyFragment fragment;

    public OtpClickListener(SetPasswordOtpVerifyFragment setPasswordOtpVerifyFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = setPasswordOtpVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The verification work stays in the fragment; this listener only forwards the
                // click.
                fragment.verifyOtp();
                return;
            default:
                // The view model is taken from the fragment's delegate at click time, not held by
                // this listener.
                fragment.viewModelDelegate.getValue().requestOtp();
                return;
        }
    }
}

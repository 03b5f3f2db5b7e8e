/*
 * Bridges the SMS receiver to SetPasswordOtpVerifyFragment: on success it launches the received
 * intent for a result, and failures are ignored.
 */
package otpverify;

import android.content.Intent;

import platform.compat.SmsBroadcastReceiver;

public final class OtpResultListener implements SmsBroadcastReceiver.Listener {
    public final SetPasswordOtpVerifyFragment fragment;

    @Override
    public void onFailure() {
    }

    public OtpResultListener(SetPasswordOtpVerifyFragment setPasswordOtpVerifyFragment) {
        this.fragment = setPasswordOtpVerifyFragment;
    }

    @Override
    public void onSuccess(Intent intent) {
        // The outcome returns to the fragment tagged with request code 2222.
        this.fragment.startActivityForResult(intent, 2222);
    }
}

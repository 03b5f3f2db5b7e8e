/*
 * Receives SMS receiver callbacks for the verification fragment. On success it starts the given
 * intent with request code 2222, so the result comes back to the fragment's activity-result
 * callback; failure does nothing.
 */
package io;

import android.content.Intent;

import platform.compat.SmsBroadcastReceiver;

public final class IntentResultListener implements SmsBroadcastReceiver.SmsListener {
    public final AuthVerificationFragment fragment;

    public IntentResultListener(AuthVerificationFragment authVerificationFragment) {
        this.fragment = authVerificationFragment;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Intent intent) {
        this.fragment.startActivityForResult(intent, 2222);
    }
}

/*
 * Receives SMS broadcast receiver callbacks for OtpVerificationFragment and launches the delivered
 * intent for a result.
 */
package app.subscription.otp;

import android.content.Intent;

import platform.compat.SmsBroadcastReceiver;

public final class IntentResultListener implements SmsBroadcastReceiver.Listener {
  public final OtpVerificationFragment fragment;

  public IntentResultListener(OtpVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onSuccess(Intent intent) {
    // A null intent is ignored, and failures do nothing; the result comes back to the fragment
    // under its smsRequestCode.
    if (intent != null) {
      OtpVerificationFragment otpVerificationFragment = this.fragment;
      otpVerificationFragment.startActivityForResult(intent, otpVerificationFragment.smsRequestCode);
    }
  }
}

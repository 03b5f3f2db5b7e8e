/*
 * A CountDownTimer that writes the remaining whole seconds into the fragment's
 * resendCountdownSeconds and its resend text. On finish the count becomes zero and the text
 * becomes the resend label.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.os.CountDownTimer;

import com.alsatix.doctime.R;

/** Counts down the wait before the identity check's code may be sent again, on the screen's resend text. */
public final class ResendTimer extends CountDownTimer {
    public final IdentityVerificationFragment fragment;

    public ResendTimer(IdentityVerificationFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4,999 ms left gives 4.
        fragment.resendCountdownSeconds = (int) (millisUntilFinished / 1000);
        // The field is updated even while the fragment is detached; only the write to the view
        // waits on isAdded.
        if (fragment.isAdded()) {
            fragment.txtResendCount.setText(fragment.getString(R.string.fmt_wait_n_seconds_to_resend_otp, String.valueOf(fragment.resendCountdownSeconds)));
        }
    }

    @Override
    public void onFinish() {
        fragment.resendCountdownSeconds = 0;
        if (fragment.isAdded()) {
            fragment.txtResendCount.setText(R.string.btn_resend_otp);
        }
    }
}

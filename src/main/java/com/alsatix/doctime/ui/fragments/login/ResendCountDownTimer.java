/*
 * CountDownTimer that writes the remaining whole seconds into the fragment's counter on each tick
 * and shows them in the resend text while the fragment is added. When it finishes, the counter
 * becomes 0 and the text turns into the resend label.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.os.CountDownTimer;

import com.alsatix.doctime.R;

/** Counts down the wait before a code may be sent again, on the screen's resend text. */
public final class ResendCountDownTimer extends CountDownTimer {
    public final PhoneVerificationFragment fragment;

    public ResendCountDownTimer(PhoneVerificationFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 29,600 ms left gives 29.
        fragment.countdownSeconds = (int) (millisUntilFinished / 1000);
        // The counter updates even while detached; only the view update is guarded, since
        // getString needs an attached fragment.
        if (fragment.isAdded()) {
            fragment.txtResendCount.setText(fragment.getString(R.string.fmt_wait_n_seconds_to_resend_otp, String.valueOf(fragment.countdownSeconds)));
        }
    }

    @Override
    public void onFinish() {
        fragment.countdownSeconds = 0;
        if (fragment.isAdded()) {
            fragment.txtResendCount.setText(R.string.btn_resend_otp);
        }
    }
}

/*
 * Drives the resend-OTP countdown. A 60-second timer ticks each second, showing a wait label with
 * the remaining seconds and hiding the resend button. On finish it hides the label and shows the
 * button again with its text. The seconds shown come from the fragment's resendCountdown field,
 * not from millisUntilFinished, so that field is state the timer shares with the fragment and
 * changes on each tick.
 */
package io;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.utilities.TextViewUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;

import app.resources2.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpCountDownTimer extends CountDownTimer {
    public final AuthVerificationFragment fragment;

    public ResendOtpCountDownTimer(AuthVerificationFragment authVerificationFragment) {
        // 60000 ms in total with a 1000 ms interval, which gives about sixty ticks.
        super(60000L, 1000L);
        this.fragment = authVerificationFragment;
    }

    @Override
    public void onFinish() {
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        TextView textView = this.fragment.getBinding().resendOtpButton;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnResendOtp");
        String str = null;
        CharSequence resendButtonLabel = this.fragment.resendButtonLabel;
        // A null or empty custom label falls back to the btn_resend_otp string; if the context is
        // also null, str stays null.
        if (resendButtonLabel == null || resendButtonLabel.length() == 0) {
            Context mContext = this.fragment.getMContext();
            if (mContext != null) {
                str = mContext.getString(StringResourceIds.btn_resend_otp);
            }
        } else {
            str = this.fragment.resendButtonLabel;
        }
        textViewUtils.setLocaleText(textView, str);
        // The wait text keeps its space while the resend button returns.
        this.fragment.getBinding().resendOtpLabel.setVisibility(View.INVISIBLE);
        this.fragment.getBinding().resendOtpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AuthVerificationFragment authVerificationFragment = this.fragment;
        // The count is decremented before display, so a field starting at 60 shows 59 on the first
        // tick.
        authVerificationFragment.resendCountdown--;
        this.fragment.getBinding().resendOtpLabel.setVisibility(View.VISIBLE);
        // The button takes no space while the countdown text shows.
        this.fragment.getBinding().resendOtpButton.setVisibility(View.GONE);
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        TextView textView = this.fragment.getBinding().resendOtpLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResendOtp");
        String str = this.fragment.resendWaitFormat;
        LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
        // The remaining count is turned into digits for the fragment's locale before being
        // formatted into the wait text.
        textViewUtils.setFmtText(textView, str, StringResourceIds.fmt_wait_n_seconds_to_resend_otp, localeTextUtils.convertDigitsToBengali(String.valueOf(authVerificationFragment.resendCountdown), this.fragment.getLocale()));
        int countdown = this.fragment.resendCountdown;
        // Resets the field to 60 once it reaches 0 or below, so the tick that shows 0 prepares the
        // next countdown. A value of exactly 60 after decrementing is also set to 60, which leaves
        // it unchanged.
        if (countdown > 0 && countdown != 60) {
            return;
        }
        this.fragment.resendCountdown = 60;
    }
}

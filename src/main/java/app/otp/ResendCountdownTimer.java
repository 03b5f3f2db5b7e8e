/*
 * Drives MobileFragment's resend countdown. A 60-second timer ticks once per second and shows the
 * remaining seconds in txtResend, then turns txtResend back into an enabled, underlined resend
 * link. It shares fragment.secondsLeft with the fragment, decrementing and resetting that field
 * itself.
 */
package app.otp;

import android.graphics.Paint;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.resources2.StringResourceIds;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountdownTimer extends CountDownTimer {

    @NonNull
    public final MobileFragment fragment;

    public ResendCountdownTimer(@NonNull MobileFragment fragment) {
        super(60_000, 1_000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.getBinding().txtResend.setEnabled(true);
        // A null or empty resendText falls back to the built-in resend label.
        fragment.getBinding().txtResend.setText(
                fragment.resendText == null || fragment.resendText.length() == 0
                        ? fragment.getMContext().getString(StringResourceIds.btn_resend_otp)
                        : fragment.resendText
        );
        fragment.getBinding().txtResend.setPaintFlags(
                fragment.getBinding().txtResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
        );
        // Action 2 resends the code
        fragment.getBinding().txtResend.setOnClickListener(
                new ActionClickListener(fragment, 2)
        );
    }

    @Override
    public void onTick(long v) {
        // Example: secondsLeft 60 becomes 59, and the text reads resendInText then 59 sec; for the
        // bn locale the digits are shown in Bengali.
        fragment.secondsLeft--;

        String text = fragment.resendInText + " " + fragment.secondsLeft + " sec";

        fragment.getBinding().txtResend.setText(
                Intrinsics.areEqual(fragment.getLocale(), "bn")
                        ? LocaleTextUtils.INSTANCE.convertDigitsToBengali(text)
                        : text
        );

        // Reaching 0 or below, or landing on 60, sets the counter to 60 so the next countdown
        // starts from 60.
        if (fragment.secondsLeft <= 0 || fragment.secondsLeft == 60) {
            fragment.secondsLeft = 60;
        }
    }

}

/*
 * Watches OtpFragment's code field. As soon as its text is exactly six characters long, it calls
 * controlKeyBoard and hides the soft keyboard from etOtp. The other two TextWatcher callbacks only
 * check their argument.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.alsatix.doctime.utilities.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpInputWatcher implements TextWatcher {

    @NonNull
    public final OtpFragment fragment;

    public LoginOtpInputWatcher(@NonNull OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");

        // This runs on each edit that leaves six characters, whether the code was typed or pasted;
        // shorter or longer text does nothing.
        if (s.length() == 6) {
            fragment.controlKeyBoard();
            ViewUtils.hideKeyboard(fragment.getBinding().etOtp);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}

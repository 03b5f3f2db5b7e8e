/*
 * TextWatcher on the OTP input that acts only when the text is exactly six characters long. It
 * then calls the fragment's controlKeyBoard and hides the soft keyboard from otpInput. The before
 * and after callbacks only assert that their argument is non-null.
 */
package otpverify;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.utilities.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public final SetPasswordOtpVerifyFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public OtpTextWatcher(SetPasswordOtpVerifyFragment setPasswordOtpVerifyFragment) {
        this.fragment = setPasswordOtpVerifyFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Exactly six, not at least six: a seventh character does nothing, and deleting back down
        // to six triggers the action again.
        if (s.length() == 6) {
            SetPasswordOtpVerifyFragment.controlKeyBoard(this.fragment);
            ViewUtils.hideKeyboard(this.fragment.getMBinding().otpInput);
        }
    }
}

/*
 * Watches the OTP field and keeps the confirm button enabled only while the text is exactly six
 * characters long.
 */
package io;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.utilities.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public final AuthVerificationFragment fragment;

    public OtpTextWatcher(AuthVerificationFragment authVerificationFragment) {
        this.fragment = authVerificationFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A complete six-digit code enables confirmation and hides the keyboard
        if (s.length() == 6) {
            // Hides the keyboard in two ways: through the fragment's controlKeyBoard and through
            // ViewUtils on the OTP field.
            AuthVerificationFragment.controlKeyBoard(this.fragment);
            ViewUtils.hideKeyboard(this.fragment.getBinding().otpEditText);
            this.fragment.getBinding().confirmButton.setEnabled(true);
            return;
        }
        // Any other length disables confirmation; for example, deleting one digit from six leaves
        // five and turns the button off again.
        this.fragment.getBinding().confirmButton.setEnabled(false);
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

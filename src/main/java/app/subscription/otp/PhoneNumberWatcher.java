/*
 * Keeps the buy button's enabled state in step with the phone number field, rechecked on every
 * text change.
 */
package app.subscription.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;


public final class PhoneNumberWatcher implements TextWatcher {
    public final PhoneVerificationFragment fragment;

    public PhoneNumberWatcher(PhoneVerificationFragment phoneVerificationFragment) {
        this.fragment = phoneVerificationFragment;
    }

    /**
     * Only onTextChanged does work; the other two hooks are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("OnTextChanged", "onTextChanged: ");
        // Enable the button only for an 11-digit phone number
        this.fragment.getBinding().buyButton.setEnabled(String.valueOf(s).length() == 11);
    }
}

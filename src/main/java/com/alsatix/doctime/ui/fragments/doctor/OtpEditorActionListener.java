/*
 * Guards the keyboard action on the identity check's code field. Only the done action with exactly
 * six characters is consumed, and every other action ends in the warning.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.ViewUtils;

/** The keyboard's done key with the whole 6-digit code closes the keyboard; a short code is warned about. */
public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    public final IdentityVerificationFragment fragment;

    public OtpEditorActionListener(IdentityVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // For example, done with five characters, or a next action with six, both reach the
        // warning and return false. That leaves the event to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && fragment.dTOtpEditText.length() == 6) {
            ViewUtils.hideKeyboard(fragment.dTOtpEditText);
            return true;
        }
        ToastHelper.warning(fragment.context, fragment.getString(R.string.error_complete_otp));
        return false;
    }
}

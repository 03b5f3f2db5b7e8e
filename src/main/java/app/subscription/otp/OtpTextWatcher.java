/*
 * Watches the OtpVerificationFragment OTP input, enabling the confirm button and closing the
 * keyboard once six characters are entered.
 */
package app.subscription.otp;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.utilities.ViewUtils;
import kotlin.text.StringsKt;

public final class OtpTextWatcher implements TextWatcher {
  public final OtpVerificationFragment fragment;

  public OtpTextWatcher(OtpVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    OtpVerificationFragment otpVerificationFragment = this.fragment;
    // The button test trims but the keyboard test below does not: " 12345" has 6 raw characters,
    // so the keyboard closes, yet it trims to 5 and the button stays disabled.
    otpVerificationFragment.getBinding().confirmButton.setEnabled(StringsKt.trim(String.valueOf(s)).toString().length() == 6);
    if (String.valueOf(s).length() == 6) {
      otpVerificationFragment.controlKeyBoard();
      ViewUtils.hideKeyboard(otpVerificationFragment.getBinding().otpInput);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}

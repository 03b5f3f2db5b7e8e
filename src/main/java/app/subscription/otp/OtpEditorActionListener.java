/*
 * Handles the keyboard action key on six-character OTP fields for five screens, selected by kind:
 * 0 OtpVerificationFragment, 1 OtpFragment, 2 MobileFragment, 3 AuthVerificationFragment, and any
 * other value SetPasswordOtpVerifyFragment. Each branch reads its screen's input through the
 * binding, hides the keyboard when the code is complete and otherwise shows that screen's own
 * warning toast. The fragment passed in must match the kind, or the cast at the start of the
 * branch fails.
 */
package app.subscription.otp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cart.listener.ToastHelper;
import app.otp.MobileFragment;
import app.otp.OtpFragment;
import com.alsatix.doctime.utilities.ViewUtils;
import otpverify.SetPasswordOtpVerifyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
  public final int kind;
  public final Fragment fragment;

  public OtpEditorActionListener(int i, Fragment fragment) {
    this.kind = i;
    this.fragment = fragment;
  }

  /**
   * The keyboard is hidden only for done with exactly 6 characters. Otherwise the screen's
   * warning shows and false is returned, so default handling still runs.
   */
  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // Consumed only when "done" is pressed with a full 6-digit code
    boolean handled = true;
    switch (this.kind) {
      case 0:
        OtpVerificationFragment verificationFragment = (OtpVerificationFragment) this.fragment;
        OtpVerificationFragment.Companion verificationFactory = OtpVerificationFragment.Companion;
        Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
        // Any action other than done also warns, so a hardware enter that reports action 0 with
        // all 6 digits typed still shows the toast and returns false.
        if (i == EditorInfo.IME_ACTION_DONE && verificationFragment.getBinding().otpInput.length() == 6) {
          ViewUtils.hideKeyboard(verificationFragment.getBinding().otpInput);
        } else {
          ToastHelper.warning(verificationFragment.getMContext(), verificationFragment.otpLengthMessage);
          handled = false;
        }
        return handled;
      case 1:
        OtpFragment otpFragment = (OtpFragment) this.fragment;
        OtpFragment.Companion otpFragmentCompanion = OtpFragment.Companion;
        Intrinsics.checkNotNullParameter(otpFragment, "this$0");
        // Action 6 is the value of EditorInfo.IME_ACTION_DONE, so this test matches case 0. Length
        // counts every character, spaces included.
        if (i != 6 || otpFragment.getBinding().etOtp.length() != 6) {
          ToastHelper.warning(otpFragment.getMContext(), otpFragment.enterDigitsText);
          handled = false;
        } else {
          ViewUtils.hideKeyboard(otpFragment.getBinding().etOtp);
        }
        return handled;
      case 2:
        MobileFragment mobileFragment = (MobileFragment) this.fragment;
        MobileFragment.Companion mobileFragmentCompanion = MobileFragment.Companion;
        Intrinsics.checkNotNullParameter(mobileFragment, "this$0");
        // Same rule as case 1 on this screen's etOtp field; for example, action 6 with 5
        // characters shows incompleteOtpMessage and returns false.
        if (i != 6 || mobileFragment.getBinding().etOtp.length() != 6) {
          ToastHelper.warning(mobileFragment.getMContext(), mobileFragment.incompleteOtpMessage);
          handled = false;
        } else {
          ViewUtils.hideKeyboard(mobileFragment.getBinding().etOtp);
        }
        return handled;
      case 3:
        io.AuthVerificationFragment loginFragment = (io.AuthVerificationFragment) this.fragment;
        io.AuthVerificationFragment.Factory loginFactory = io.AuthVerificationFragment.Factory;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Same check as case 0, made against otpEditText and warning with validOtpLabel.
        if (i == EditorInfo.IME_ACTION_DONE && loginFragment.getBinding().otpEditText.length() == 6) {
          ViewUtils.hideKeyboard(loginFragment.getBinding().otpEditText);
        } else {
          ToastHelper.warning(loginFragment.getMContext(), loginFragment.validOtpLabel);
          handled = false;
        }
        return handled;
      default:
        SetPasswordOtpVerifyFragment setPasswordFragment = (SetPasswordOtpVerifyFragment) this.fragment;
        SetPasswordOtpVerifyFragment.Companion companion = SetPasswordOtpVerifyFragment.Companion;
        Intrinsics.checkNotNullParameter(setPasswordFragment, "this$0");
        if (i != 6 || setPasswordFragment.getMBinding().otpInput.length() != 6) {
          // The toast context comes from requireContext, which throws if the fragment is not
          // attached.
          ToastHelper.warning(setPasswordFragment.requireContext(), setPasswordFragment.otpEmptyError);
          handled = false;
        } else {
          ViewUtils.hideKeyboard(setPasswordFragment.getMBinding().otpInput);
        }
        return handled;
    }
  }
}

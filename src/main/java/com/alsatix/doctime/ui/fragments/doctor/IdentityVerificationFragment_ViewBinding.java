/*
 * Binds the IdentityVerificationFragment views by id and gives the confirm button its validation
 * and submit logic. A click copies the OTP field into the fragment's otpCode and shows an input
 * error for an empty or short code. Otherwise it sends the fragment's phone number and the code to
 * AuthService, with a callback tied to the fragment.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTOtpEditText;

import api.AuthService;

public class IdentityVerificationFragment_ViewBinding implements Unbinder {
  public IdentityVerificationFragment_ViewBinding(final IdentityVerificationFragment target,
      View source) {
    target.imgSuccess = Utils.castView(Utils.findRequiredView(source, R.id.img_success, "field 'imgSuccess'"), R.id.img_success, "field 'imgSuccess'", ImageView.class);
    target.txtPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber'"), R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtResendCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_resend, "field 'txtResendCount'"), R.id.txt_resend, "field 'txtResendCount'", TextView.class);
    target.dTOtpEditText = Utils.castView(Utils.findRequiredView(source, R.id.et_otp, "field 'dTOtpEditText'"), R.id.et_otp, "field 'dTOtpEditText'", DTOtpEditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickNext'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // Clicks are debounced, so taps that arrive before the previous one has been processed are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otpCode = String.valueOf(target.dTOtpEditText.getText());
        // Example: "" shows the enter-valid error, "123" shows the complete-code error, and
        // "123456" is submitted; a code longer than six characters also passes.
        if (target.otpCode.isEmpty()) {
          ValidationUtil.showInputError(target.dTOtpEditText, target.getString(R.string.error_enter_valid_otp));
        } else if (target.otpCode.length() < 6) {
          ValidationUtil.showInputError(target.dTOtpEditText, target.getString(R.string.error_complete_otp));
        } else {
          AuthService.getInstance(target.context).submitOTP(target.phoneNumber, target.otpCode, false, true, new OtpSubmitCallback(target));
        }
      }
    });
  }

  /**
   * Releases nothing here: the fields and the click listener stay set on the fragment and its
   * views.
   */
  @Override
  public void unbind() {
  }
}

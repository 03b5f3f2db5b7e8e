/*
 * Binds the verification views and handles the confirm tap, which validates the entered code
 * before sending it. An empty code and a code shorter than six characters each get their own error
 * message on the field. A code of six or more characters goes to AuthService.submitOTP with the
 * phone number, the code, the codeSent flag and an OtpSubmitCallback built around the fragment.
 */
package com.alsatix.doctime.ui.fragments.login;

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

public class PhoneVerificationFragment_ViewBinding implements Unbinder {

    public PhoneVerificationFragment_ViewBinding(final PhoneVerificationFragment target, View source) {

        target.imgSuccess = Utils.castView(Utils.findRequiredView(source, R.id.img_success, "field 'imgSuccess'"), R.id.img_success, "field 'imgSuccess'", ImageView.class);;
        target.txtPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber'"), R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);;
        target.txtResendCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_resend, "field 'txtResendCount'"), R.id.txt_resend, "field 'txtResendCount'", TextView.class);;
        target.dTOtpEditText = Utils.castView(Utils.findRequiredView(source, R.id.et_otp, "field 'dTOtpEditText'"), R.id.et_otp, "field 'dTOtpEditText'", DTOtpEditText.class);;

        View view;

        view = Utils.findRequiredView(source, R.id.btn_confirm,
                "field 'btnConfirm' and method 'onClickNext'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The code is read from the field again on every tap.
                target.otp = String.valueOf(target.dTOtpEditText.getText());

                // Empty input only shows the field error, and no request is made.
                if (target.otp.isEmpty()) {

                    ValidationUtil.showInputError(target.dTOtpEditText, target.getString(R.string.error_enter_valid_otp));
                } else if (target.otp.length() < 6) {

                    // For example, 1234 has length 4 and ends up here, so no request is made.
                    ValidationUtil.showInputError(target.dTOtpEditText, target.getString(R.string.error_complete_otp));
                } else {

                    // Codes longer than six characters are not rejected at this point.
                    AuthService.getInstance(target.context)
                            .submitOTP(target.phoneNumber, target.otp, target.codeSent, false, new OtpSubmitCallback(target));
                }
            }
        });
    }

    @Override
    public void unbind() {

    }

}

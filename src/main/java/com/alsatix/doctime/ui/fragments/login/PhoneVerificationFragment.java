/*
 * Verifies a phone number with a six-digit code. newInstance packs the request type, code-sent
 * flag and phone under keys h, n and c. init reads them back, shows the number, requests a code
 * when none was sent, starts a sixty-second resend countdown and watches the code field. The
 * confirm tap in PhoneVerificationFragment_ViewBinding reads otp and submits it along with
 * phoneNumber and codeSent.
 */
package com.alsatix.doctime.ui.fragments.login;

import com.alsatix.doctime.utilities.ViewUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTOtpEditText;

import app.base.BaseFragment;
import api.AuthService;

public class PhoneVerificationFragment extends BaseFragment {

    @BindView(R.id.img_success)
    public ImageView imgSuccess;

    @BindView(R.id.txt_phone_number)
    public TextView txtPhoneNumber;

    @BindView(R.id.txt_resend)
    public TextView txtResendCount;

    @BindView(R.id.et_otp)
    public DTOtpEditText dTOtpEditText;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    public String phoneNumber;
    public int countdownSeconds = 60;
    public int requestType;
    public boolean codeSent;
    public String otp;
    public String token;

    @Override
    public int getContentView() {
        return R.layout.fragment_phone_verification;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        requestType = getArguments().getInt("h");
        codeSent = getArguments().getBoolean("n");
        phoneNumber = getArguments().getString("c");

        imgSuccess.setVisibility(View.GONE);
        // For example, phone 12345 is shown as +(88) 12345.
        String fullPhoneNumber = "+(88) " + phoneNumber;
        txtPhoneNumber.setText(fullPhoneNumber);
        btnConfirm.setVisibility(View.VISIBLE);
        txtResendCount.setVisibility(View.VISIBLE);

        // A code is requested here only when the caller says none was sent yet. The countdown
        // below starts either way.
        if (!codeSent) {
            AuthService.getInstance(context).submitEmailOrPhone(phoneNumber, codeSent, false, new PhoneSubmitCallback(this));
        }
        // A total of 60000 ms in 1000 ms steps gives 60 ticks, matching the starting
        // countdownSeconds of 60.
        new ResendCountDownTimer(this, 60000L, 1000L).start();

        dTOtpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the field holds exactly six characters, the keyboard is hidden and an
                // editor action listener is set. The listener is set again each time the length
                // returns to six.
                if (s.length() == 6) {
                    dTOtpEditText.setOnEditorActionListener(new OtpEditorActionListener(PhoneVerificationFragment.this));
                    ViewUtils.hideKeyboard(dTOtpEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static PhoneVerificationFragment newInstance(int requestType, boolean codeSent, String phone) {

        Bundle args = new Bundle();
        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        args.putInt("h", requestType);
        args.putBoolean("n", codeSent);
        args.putString("c", phone);
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Shows a screen where a six-character code sent for a phone number is entered. newInstance packs
 * the number and a flow type into the arguments, and init reads them back. init then submits the
 * number to AuthService and starts a resend timer. The text watcher waits for exactly six
 * characters, then attaches an editor action listener and hides the keyboard. The confirm button's
 * handler lives in the view binding and reads phoneNumber and otpCode from this fragment, while
 * the flow type decides where a back press leads.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTOtpEditText;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import api.AuthService;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class IdentityVerificationFragment extends BaseFragment {

    @BindView(R.id.img_success)
    public ImageView imgSuccess;
    @BindView(R.id.txt_phone_number)
    public TextView txtPhoneNumber;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_resend)
    public TextView txtResendCount;
    @BindView(R.id.et_otp)
    public DTOtpEditText dTOtpEditText;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    public String phoneNumber;
    /**
     * Matches the 60,000 ms total that init passes to ResendTimer.
     */
    public int resendCountdownSeconds = 60;
    public String otpCode;
    public String verificationCode;

    /**
     * Stays 0 unless an "ff" argument is present; onBackPressed branches on it.
     */
    public int flowType = 0;

    public static IdentityVerificationFragment newInstance(String phoneNumber, int flowType) {
        Bundle args = new Bundle();

        IdentityVerificationFragment fragment = new IdentityVerificationFragment();

        // The keys "c" and "ff" must match the ones init reads back.
        args.putString("c", phoneNumber);
        args.putInt("ff", flowType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_phone_verification;
    }

    /**
     * Must run with the fragment attached, because requireNonNull throws otherwise, and the cast
     * assumes the host is a DashboardActivity.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();
        txtTitle.setText(getString(R.string.heading_identity_verification));
        imgSuccess.setVisibility(View.GONE);

        if (getArguments() != null) {
            phoneNumber = getArguments().getString("c");
            flowType = getArguments().getInt("ff");
        }

        // For a phoneNumber of 12345 the label reads "+(88) 12345"; only the bare number is passed
        // to AuthService.
        String phoneText = new StringBuilder("+(88) ").append(phoneNumber).toString();
        txtPhoneNumber.setText(phoneText);

        AuthService.getInstance(context).submitEmailOrPhone(phoneNumber, false, true, new PhoneSubmitCallback(this));

        // Started right after the number is submitted, with a 1,000 ms interval over a 60,000 ms
        // total.
        new ResendTimer(this, 60000L, 1000L).start();

        dTOtpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only an exact length of six triggers this. Each time that length is reached, a
                // new listener replaces the previous one, since a view holds a single editor
                // action listener.
                if (s.length() == 6) {
                    dTOtpEditText.setOnEditorActionListener(new OtpEditorActionListener(IdentityVerificationFragment.this));

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dTOtpEditText.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Flow 3 pops once in its own branch, and any other unlisted flow pops in the final else.
     * Flows 4, 2 and 1 replace the screen instead. The method returns false only when there is no
     * fragment manager.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {

            if (this.flowType == 3) {
                getFragmentManager().popBackStack();
            } else if (this.flowType == 4){
                Bundle args = new Bundle();

                WithdrawFragment fragment = new WithdrawFragment();

                fragment.setArguments(args);
                replaceScreen(fragment, "AN");
            }else if (this.flowType == 2) {
                replaceScreen(PatientQueueFragment.newInstance(), "X");
            } else if (this.flowType == 1) {
                replaceScreen(UploadPrescriptionFragment.newInstance(-1, "", 5), "AY");
            } else {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }
}

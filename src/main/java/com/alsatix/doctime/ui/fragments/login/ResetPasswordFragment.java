/*
 * Reset-password screen that reuses the change-password layout. init reads the reset token from
 * argument pw and hides the current-password input, because the reset request carries the token
 * instead. It also marks both remaining hints with an asterisk. The entered passwords, validity
 * flags and visibility toggles are written by ResetPasswordFragment_ViewBinding.
 */
package com.alsatix.doctime.ui.fragments.login;

import com.alsatix.doctime.utilities.HintUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;

public class ResetPasswordFragment extends BaseFragment {

    @BindView(R.id.et_new_password)
    public MaterialEditText etNewPassword;

    @BindView(R.id.et_confirm_password)
    public MaterialEditText etConfirmPassword;

    @BindView(R.id.img_eye_off_new_pass)
    public ImageView imgEyeNewPass;

    @BindView(R.id.img_eye_off_confirm_pass)
    public ImageView imgEyeConfirmPass;

    @BindView(R.id.input_current_password)
    public TextInputLayout tlCurrentPassword;

    @BindView(R.id.input_new_password)
    public TextInputLayout tlNewPassword;

    @BindView(R.id.input_confirm_password)
    public TextInputLayout tlConfirmPassword;

    public String resetToken;
    public String newPassword;
    public String confirmPassword;

    public static final int DEFAULT_VALUE = 0;
    public boolean newPasswordValid = false;
    public boolean confirmPasswordValid = false;
    /**
     * False means the field is treated as masked, and each eye tap flips its flag.
     */
    public boolean showNewPassword = false;
    public boolean showConfirmPassword = false;

    @Override
    public int getContentView() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // getArguments must be non-null and should hold pw. The token is sent as it stands in the
        // reset body.
        resetToken = getArguments().getString("pw");

        tlCurrentPassword.setVisibility(View.GONE);
        HintUtils.setUpHintColor(tlNewPassword, " *");
        HintUtils.setUpHintColor(tlConfirmPassword, " *");
    }

}

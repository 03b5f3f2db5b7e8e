/*
 * Password-change screen with inputs for the current, new and confirmation passwords. init hides
 * the dashboard's top bar and bottom navigation and marks each input's hint as required. The view
 * binding holds the behaviour: the eye toggles, the validation and the update request. The binding
 * reads and writes the public state fields declared here, so those fields are shared between the
 * two classes. Back presses pop the fragment manager's back stack and report the press as handled.
 */
package com.alsatix.doctime.ui.fragments.more;

import com.alsatix.doctime.utilities.HintUtils;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;

import java.util.Objects;

public class ChangePasswordFragment extends BaseFragment {
    @BindView(R.id.input_current_password)
    public TextInputLayout tlCurrentPassword;
    @BindView(R.id.input_new_password)
    public TextInputLayout tlNewPassword;
    @BindView(R.id.input_confirm_password)
    public TextInputLayout tlConfirmPassword;

    @BindView(R.id.et_current_password)
    public EditText etCurrentPassword;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    public EditText etConfirmPassword;
    @BindView((R.id.img_eye_off_new_pass))
    public ImageView imgEyeNewPass;
    @BindView(R.id.img_eye_off_confirm_pass)
    public ImageView imgEyeConfirmPass;


    /**
     * Filled from the edit texts by the reset button handler on each click, just before validation
     * and the request.
     */
    public String currentPassword, confirmPassword, newPassword;
    /**
     * Cleared and recomputed on every reset click; hasValidCurrentOrNew ends true only when both
     * the current and the new password are non-empty.
     */
    public boolean hasValidCurrentOrNew = false, hasValidConfirm = false;
    /**
     * Both start false to match the masked fields in the layout; each eye tap reads the flag and
     * then flips it.
     */
    public boolean newPasswordVisible = false, confirmPasswordVisible = false;

    @Override
    public int getContentView() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void init(Bundle savedInstance) {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        // The " *" suffix is passed to HintUtils for each of the three inputs to mark them as
        // required.
        HintUtils.setUpHintColor(tlCurrentPassword, " *");
        HintUtils.setUpHintColor(tlNewPassword, " *");
        HintUtils.setUpHintColor(tlConfirmPassword, " *");

    }

    @Override
    public boolean onBackPressed() {
        //use back press of this page to back from this fragment
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}

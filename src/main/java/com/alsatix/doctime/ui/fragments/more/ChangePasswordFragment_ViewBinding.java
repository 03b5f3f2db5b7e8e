/*
 * Binds the password fields and wires four click actions. The two eye icons switch the new and
 * confirmation fields between masked and visible text. The reset button validates all three inputs
 * and sends a PUT to "users/password". The back image pops the back stack. All state goes through
 * the fragment's public fields, so the handlers see the values that the fragment and the earlier
 * clicks left there.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;

import api.ProfileService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment t, View source) {
        View view;
        // This view is looked up and cast only to a local variable, but findRequiredView still
        // throws if the layout lacks it.
        TextView txtPrivacyHint = Utils.castView(Utils.findRequiredView(source, R.id.txt_check_privacy_hint, "field 'txtPrivacyHint'"), R.id.txt_check_privacy_hint, "field 'txtPrivacyHint'", TextView.class);
        t.etNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        t.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        t.etCurrentPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_current_password, "field 'etCurrentPassword'"), R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
        t.tlNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_new_password, "field 'tlNewPassword'"), R.id.input_new_password, "field 'tlNewPassword'", TextInputLayout.class);
        t.tlConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_confirm_password, "field 'tlConfirmPassword'"), R.id.input_confirm_password, "field 'tlConfirmPassword'", TextInputLayout.class);
        t.tlCurrentPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_current_password, "field 'tlCurrentPassword'"), R.id.input_current_password, "field 'tlCurrentPassword'", TextInputLayout.class);
        // One lookup serves both the field and the click handler, so the description string names
        // both.
        View newPasswordEyeView = Utils.findRequiredView(source, R.id.img_eye_off_new_pass, "field 'imgEyeNewPass' and method 'onClickShowNewPassword'");
        t.imgEyeNewPass = Utils.castView(newPasswordEyeView, R.id.img_eye_off_new_pass, "field 'imgEyeNewPass'", ImageView.class);
        newPasswordEyeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // With the flag false, a tap shows the "on" icon and the visible-password type;
                // the flag then becomes true, so the next tap restores the masked type and the
                // "off" icon.
                if (t.newPasswordVisible) {
                    t.imgEyeNewPass.setImageDrawable(t.context.getDrawable(R.drawable.ic_visibility_off));
                    t.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    t.imgEyeNewPass.setImageDrawable(t.context.getDrawable(R.drawable.ic_visibility_on));
                    t.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Moves the cursor to the end of the existing text after the input type changes;
                // an empty field needs no move.
                if (t.etNewPassword.getText().length() > 0) {
                    t.etNewPassword.setSelection(t.etNewPassword.getText().length());
                }

                // Setting a password input type can switch the field to a monospace typeface, so
                // the app font is applied again after every toggle.
                t.etNewPassword.setTypeface(ResourcesCompat.getFont(t.context, R.font.century_gothic));
                t.etNewPassword.requestFocus();
                // The flip comes last because the branch above must read the state from before
                // this tap.
                t.newPasswordVisible = !t.newPasswordVisible;
            }
        });
        View confirmPasswordEyeView = Utils.findRequiredView(source, R.id.img_eye_off_confirm_pass, "field 'imgEyeConfirmPass' and method 'onClickShowConfirmPassword'");
        t.imgEyeConfirmPass = Utils.castView(confirmPasswordEyeView, R.id.img_eye_off_confirm_pass, "field 'imgEyeConfirmPass'", ImageView.class);
        confirmPasswordEyeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Same toggle as the new-password field, with its own flag and the same input types.
                if (t.confirmPasswordVisible) {
                    t.imgEyeConfirmPass.setImageDrawable(t.context.getDrawable(R.drawable.ic_visibility_off));
                    t.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    t.imgEyeConfirmPass.setImageDrawable(t.context.getDrawable(R.drawable.ic_visibility_on));
                    t.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                if (t.etConfirmPassword.getText().length() > 0) {
                    t.etConfirmPassword.setSelection(t.etConfirmPassword.getText().length());
                }

                t.etConfirmPassword.setTypeface(ResourcesCompat.getFont(t.context, R.font.century_gothic));
                t.etConfirmPassword.requestFocus();
                t.confirmPasswordVisible = !t.confirmPasswordVisible;
            }
        });
        // view is reused for the reset and back buttons, since neither listener needs the
        // reference after it is set.
        view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onClickResetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Reads fresh text on every click, so edits made since the last attempt are always
                // what gets checked and sent.
                t.currentPassword = t.etCurrentPassword.getText().toString();
                t.newPassword = t.etNewPassword.getText().toString();
                t.confirmPassword = t.etConfirmPassword.getText().toString();
                // Both flags are cleared first so that a result from an earlier click can't let
                // this one pass.
                t.hasValidCurrentOrNew = false;
                t.hasValidConfirm = false;
                // The checks are separate ifs rather than else-ifs, so each empty field gets its
                // own inline error on the same click.
                if (t.currentPassword.isEmpty()) {
                    ValidationUtil.showInputError(t.etCurrentPassword, t.getResources().getString(R.string.error_enter_current_password));
                } else {
                    t.hasValidCurrentOrNew = true;
                }
                if (t.newPassword.isEmpty()) {
                    ValidationUtil.showInputError(t.etNewPassword, t.getResources().getString(R.string.error_enter_password));
                    t.hasValidCurrentOrNew = false;
                } else {
                    t.hasValidCurrentOrNew = !t.currentPassword.isEmpty();
                }
                if (t.confirmPassword.isEmpty()) {
                    ValidationUtil.showInputError(t.etConfirmPassword, t.getResources().getString(R.string.error_enter_password));
                } else {
                    t.hasValidConfirm = true;
                }
                // Passes only when all three fields are non-empty; only then are the new and
                // confirmation passwords compared.
                if (t.hasValidCurrentOrNew && t.hasValidConfirm) {
                    // The comparison is exact and case-sensitive, so "Abc" and "abc" count as a
                    // mismatch.
                    if (t.newPassword.equals(t.confirmPassword)) {
                        ProfileService apiClient = ProfileService.getInstance(t.context);
                        String currentPassword = t.currentPassword;
                        String newPassword = t.newPassword;
                        String confirmPassword = t.confirmPassword;
                        ResultMessageCallback callback = new ResultMessageCallback(t);
                        // The keys are constant strings and the values are non-null strings, so
                        // put does not raise the JSONException caught below.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("current_password", currentPassword);
                            object.put("new_password", newPassword);
                            object.put("new_password_confirmation", confirmPassword);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sends a PUT with the headers returned by getHeaders and the tag "BN";
                        // the server's reply reaches ResultMessageCallback through
                        // StringRequestCallback.
                        apiClient.doJSONObjectRequest(apiClient.url("users/password"), Request.Method.PUT, "BN", object,
                                apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, callback));
                    } else {
                        // A mismatch sends no request and shows only this toast, with no inline
                        // field error.
                        ToastHelper.error(t.context, t.getResources().getString(R.string.new_and_confirm_pass_did_not_match));
                    }
                } else {
                    // This toast is shown in addition to the inline errors already set on the
                    // empty fields above.
                    ToastHelper.error(t.context, t.getString(R.string.error_invalid_inputs));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                if (t.getFragmentManager() != null) {
                    t.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Releases nothing; the listeners and fields set in the constructor stay in place.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Binds the reset-password views and wires three taps. Each eye icon toggles its password field
 * between masked and plain text, keeps the cursor at the end and reapplies the app font. The reset
 * button checks that both fields are non-empty and equal. It then builds a JSON body with the new
 * password and reset token and sends it as a PUT to password/reset through AuthService. Failed
 * checks show a field error or a toast and send nothing.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import api.AuthService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordFragment_ViewBinding implements Unbinder {

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {

        // The privacy hint is looked up only so that a missing ID fails at bind time; it is not
        // stored.
        TextView txtPrivacyHint = Utils.castView(Utils.findRequiredView(source, R.id.txt_check_privacy_hint, "field 'txtPrivacyHint'"), R.id.txt_check_privacy_hint, "field 'txtPrivacyHint'", TextView.class);;

        target.etNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'", MaterialEditText.class);;
        target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", MaterialEditText.class);;
        // tlCurrentPassword is bound so that init can hide it.
        target.tlCurrentPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_current_password, "field 'tlCurrentPassword'"), R.id.input_current_password, "field 'tlCurrentPassword'", TextInputLayout.class);;
        target.tlNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_new_password, "field 'tlNewPassword'"), R.id.input_new_password, "field 'tlNewPassword'", TextInputLayout.class);;
        target.tlConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_confirm_password, "field 'tlConfirmPassword'"), R.id.input_confirm_password, "field 'tlConfirmPassword'", TextInputLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.img_eye_off_new_pass,
                "field 'imgEyeNewPass' and method 'onClickShowNewPassword'");
        target.imgEyeNewPass = Utils.castView(view, R.id.img_eye_off_new_pass, "field 'imgEyeNewPass'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The flag holds the state from before this tap. With showNewPassword false, the
                // else branch shows plain text and the flag becomes true; the next tap masks it
                // again.
                if (target.showNewPassword) {
                    target.imgEyeNewPass.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_off));
                    target.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    target.imgEyeNewPass.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_on));
                    target.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type moves the cursor, so it is put back at the end. An empty
                // field is skipped.
                if (target.etNewPassword.getText().length() > 0) {
                    target.etNewPassword.setSelection(target.etNewPassword.getText().length());
                }
                // Password input types switch the view to a monospace typeface, so the app font is
                // set again after every toggle.
                target.etNewPassword.setTypeface(ResourcesCompat.getFont(target.context, R.font.century_gothic));
                target.etNewPassword.requestFocus();

                // The flip comes last so that the branch above reads the state from before the
                // tap.
                target.showNewPassword = !target.showNewPassword;
            }
        });

        view = Utils.findRequiredView(source, R.id.img_eye_off_confirm_pass,
                "field 'imgEyeConfirmPass' and method 'onClickShowConfirmPassword'");
        target.imgEyeConfirmPass = Utils.castView(view, R.id.img_eye_off_confirm_pass, "field 'imgEyeConfirmPass'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same toggle as the new-password icon, with its own flag, icon and field.
                if (target.showConfirmPassword) {
                    target.imgEyeConfirmPass.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_off));
                    target.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    target.imgEyeConfirmPass.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_on));
                    target.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                if (target.etConfirmPassword.getText().length() > 0) {
                    target.etConfirmPassword.setSelection(target.etConfirmPassword.getText().length());
                }
                target.etConfirmPassword.setTypeface(ResourcesCompat.getFont(target.context, R.font.century_gothic));
                target.etConfirmPassword.requestFocus();
                target.showConfirmPassword = !target.showConfirmPassword;
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_reset_password,
                "method 'onClickResetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both values are read on every tap and stored on the fragment for the checks
                // below.
                target.newPassword = target.etNewPassword.getText().toString();
                target.confirmPassword = target.etConfirmPassword.getText().toString();

                // Each field is checked on its own, so both error messages can show at once. Only
                // emptiness is checked here, not length or content.
                if (target.newPassword.isEmpty()) {
                    ValidationUtil.showInputError(target.etNewPassword, target.getResources().getString(R.string.error_enter_password));
                    target.newPasswordValid = false;
                } else {
                    target.newPasswordValid = true;
                }

                if (target.confirmPassword.isEmpty()) {
                    ValidationUtil.showInputError(target.etConfirmPassword, target.getResources().getString(R.string.error_enter_password));
                    target.confirmPasswordValid = false;
                } else {
                    target.confirmPasswordValid = true;
                }

                // Matching is tested only after both fields are non-empty. For example, abc1 and
                // abc2 pass the first check, fail equals and show the mismatch toast without
                // sending a request.
                if (target.newPasswordValid && target.confirmPasswordValid) {

                    if (target.newPassword.equals(target.confirmPassword)) {

                        AuthService instance = AuthService.getInstance(target.context);
                        ResetPasswordCallback callback = new ResetPasswordCallback(target);
                        // A JSONException from put is only logged, and the request is still sent.
                        // A null resetToken leaves the token key out of the body, since
                        // JSONObject.put removes a name mapped to null.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("password", target.newPassword);
                            object.put("token", target.resetToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The PUT carries tag L, the headers from AuthService and a true flag as
                        // they stand. ResetPasswordCallback is wrapped in a StringRequestCallback
                        // together with the service instance.
                        instance.doJSONObjectRequest(instance.url("password/reset"), Request.Method.PUT, "L", object,
                                instance.getHeaders(instance.getContext()), true,
                                new StringRequestCallback(instance, callback));
                    } else {
                        ToastHelper.error(target.context, "Password and confirm password did not match");
                    }


                } else {
                    // Reached when either field was empty, after the field errors above were
                    // shown.
                    ToastHelper.error(target.context, target.getString(R.string.error_invalid_inputs));
                }
            }
        });
    }

    @Override
    public void unbind() {

    }

}

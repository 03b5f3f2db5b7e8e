/*
 * Binds the sign-in screen's views onto the target fragment's public fields and wires two
 * debounced click handlers: one toggles whether the password is visible, the other validates the
 * form and starts a login. The base binding runs first, then each view is looked up by id and
 * cast, and ButterKnife's utilities throw if a required view is missing. The handlers share state
 * kept on the target: the passwordShown flag, the expected contact and the context. A login
 * request is sent only when the typed contact matches the target's contact, both fields are filled
 * and the password passes ValidationUtil.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.utilities.ValidationUtil;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import api.AuthService;

public class EntOnBoardSignInFragment_ViewBinding extends EntOnBoardBaseFragment_ViewBinding {

    public EntOnBoardSignInFragment_ViewBinding(final EntOnBoardSignInFragment target, View source) {
        // The base class binds the views shared by all onboarding fragments before the sign-in
        // specific ones below.
        super(target, source);

        target.etEmailPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_email_phone, "field 'etEmailPhone'"), R.id.et_email_phone, "field 'etEmailPhone'", EditText.class);
        target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
        target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvContact = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"), R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvForgotPassword = Utils.castView(Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword'"), R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);

        // A single lookup serves both the field and its click listener, so the description string
        // names both for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClickShowPassword'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // passwordShown holds the state before this tap: when true the field is switched
                // back to masked password input with the "on" icon, otherwise it is switched to
                // the visible-password variation with the "off" icon.
                if (target.passwordShown) {
                    target.ivEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_on));
                    target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    target.ivEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_off));
                    target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character; an empty field is skipped.
                if (target.etPassword.getText().length() > 0)
                    target.etPassword.setSelection(target.etPassword.getText().length());

                // setInputType can replace the field's typeface, so the app font is applied again
                // after every switch.
                target.etPassword.setTypeface(ResourcesCompat.getFont(target.context, R.font.century_gothic));
                target.etPassword.requestFocus();
                // The flag flips last so the branch above reads the state from before the tap; two
                // taps return the field to its starting mode.
                target.passwordShown = !target.passwordShown;
            }
        });

        target.ivContact = Utils.castView(Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact'"), R.id.iv_contact, "field 'ivContact'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both values are read untrimmed; the password is sent exactly as typed.
                String emailPhone = target.etEmailPhone.getText().toString();
                String password = target.etPassword.getText().toString();

                if (!target.contact.trim().equalsIgnoreCase(emailPhone.trim())) {
                    AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(target.context)
                            .setTitle(target.context.getString(R.string.label_attention))
                            .setMessage(target.context.getString(R.string.message_entered_contact_does_not_match_with_enterprise_account_details))
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(true);
                    dialog.show();
                    return;
                }

                // Backgrounds are reset first so an error highlight from an earlier attempt clears
                // before the checks run again.
                target.etEmailPhone.setBackgroundResource(R.drawable.shape_transparent_r50);
                target.etPassword.setBackgroundResource(R.drawable.shape_transparent_r50);

                // Checks run in order and only the first failure is reported; the invalid-password
                // case shows its message without changing the background.
                if (emailPhone.isEmpty()) {
                    ValidationUtil.showInputError(target.etEmailPhone, target.context.getString(R.string.error_enter_email_phone));
                    target.etEmailPhone.setBackgroundResource(R.drawable.bg_solid_white_pink_stoke_r50);
                } else if (password.isEmpty()) {
                    ValidationUtil.showInputError(target.etPassword, target.context.getString(R.string.error_enter_password));
                    target.etPassword.setBackgroundResource(R.drawable.bg_solid_white_pink_stoke_r50);
                } else if (!ValidationUtil.isPasswordValid(password)) {
                    ValidationUtil.showInputError(target.etPassword, target.context.getString(R.string.error_invalid_password_at_least_6_character));
                } else {
                    // PasswordCallback receives the fragment so it can act on the login result.
                    AuthService.getInstance(target.context).loginUser(emailPhone, password, new PasswordCallback(target));
                }
            }
        });
    }
}

/*
 * Binds the password-setup screen's views onto the target fragment and wires three debounced
 * handlers: a terms checkbox toggle, a "not you" link back to the general sign-in screen, and a
 * proceed button that validates the passwords and posts them. The proceed handler reads
 * termsAccepted, which only the checkbox handler changes. A valid submission sends a JSON body of
 * contact, password and companyName (as "token") to the "password" endpoint. The response reaches
 * a PasswordCallback bound to the target through StringRequestCallback.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.fragments.login.SignInFragment;

import app.network.ApiRequestManager;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class EntOnBoardSignUpFragment_ViewBinding extends EntOnBoardBaseFragment_ViewBinding {

    public EntOnBoardSignUpFragment_ViewBinding(final EntOnBoardSignUpFragment target, View source) {
        // Views from the base onboarding layout are bound by the parent constructor before these.
        super(target, source);

        // Each findRequiredView throws if the id is absent from the inflated layout, so the layout
        // must contain all of these views.
        target.tilNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_new_password, "field 'tilNewPassword'"), R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
        target.tilConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_confirm_password, "field 'tilConfirmPassword'"), R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
        target.etNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'", TextInputEditText.class);
        target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", TextInputEditText.class);

        View view = Utils.findRequiredView(source, R.id.iv_terms_condition_privacy, "field 'ivTermsAndPrivacy' and method 'onTermsAndPrivacyClicked'");
        target.ivTermsAndPrivacy = Utils.castView(view, R.id.iv_terms_condition_privacy, "field 'ivTermsAndPrivacy'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The flag flips first and the icon is then drawn from the new value, so the image
                // always matches termsAccepted.
                target.termsAccepted = !target.termsAccepted;
                target.ivTermsAndPrivacy.setImageDrawable((target.termsAccepted) ? target.context.getDrawable(R.drawable.selected_terms_privacy_button) : target.context.getDrawable(R.drawable.unselected_terms_privacy_button));
            }
        });

        target.ivContact = Utils.castView(Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact'"), R.id.iv_contact, "field 'ivContact'", ImageView.class);
        target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvContact = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"), R.id.tv_contact, "field 'tvContact'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_not_you, "field 'tvNotYou' and method 'notYouClicked'");
        // The cast checks the view type, but the result stays local and is not stored on the
        // target.
        TextView tvNotYou = Utils.castView(view, R.id.tv_not_you, "field 'tvNotYou'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Turns off the install-referrer check flag in preferences before leaving this
                // screen.
                AppPreferences.setNeedToCheckInstallReferrer(target.context, false);

                // getActivity() is null once the fragment is detached, in which case nothing
                // happens; otherwise the host must be a LoginActivity for the cast to succeed, and
                // "A" is passed as the fragment tag.
                if (target.getActivity() != null) {
                    ((LoginActivity) target.getActivity()).replaceFragmentWithoutDelay(SignInFragment.newInstance(), "A");
                }
            }
        });

        target.tvTermsAndPolicy = Utils.castView(Utils.findRequiredView(source, R.id.tv_terms_condition_policy, "field 'tvTermsAndPolicy'"), R.id.tv_terms_condition_policy, "field 'tvTermsAndPolicy'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_proceed_next, "method 'onProceedNextClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A null Editable becomes "", and trimming means input of only spaces counts as
                // empty; "  abc123 " is checked and sent as "abc123".
                String password = target.etNewPassword.getText() == null ? "" : target.etNewPassword.getText().toString().trim();
                String confirmPassword = target.etConfirmPassword.getText() == null ? "" : target.etConfirmPassword.getText().toString().trim();

                // Checks run in order and stop at the first failure: new password empty, new
                // password invalid, confirmation empty, mismatch, then terms. For example "abc123"
                // and "abc124" reach the mismatch message.
                if (password.isEmpty()) {
                    ValidationUtil.showInputError(target.etNewPassword, target.context.getString(R.string.error_enter_new_password));
                } else if (!ValidationUtil.isPasswordValid(password)) {
                    ValidationUtil.showInputError(target.etNewPassword, target.context.getString(R.string.error_invalid_password_at_least_6_character));
                } else if (confirmPassword.isEmpty()) {
                    ValidationUtil.showInputError(target.etConfirmPassword, target.context.getString(R.string.error_insert_confirm_password));
                } else if (!password.equals(confirmPassword)) {
                    ValidationUtil.showInputError(target.etConfirmPassword, target.context.getString(R.string.error_new_password_confirm_pass_not_match));
                } else if (target.termsAccepted) {
                    // progressDialog is created in init, so it is null only if init has not run.
                    if (target.progressDialog != null) {
                        target.progressDialog.dialog.show();
                    }

                    ApiRequestManager manager = ApiRequestManager.getInstance(target.context);
                    PasswordCallback callback = new PasswordCallback(target);
                    JSONObject body = new JSONObject();
                    // If a put throws, the stack trace is printed and the request is still sent
                    // with whichever fields were added before the failure.
                    try {
                        body.put("contact", target.contact);
                        body.put("password", password);
                        body.put("token", target.companyName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A POST to manager.url("password") with the manager's headers;
                    // StringRequestCallback passes the response on to the PasswordCallback.
                    manager.doJSONObjectRequest(manager.url("password"), Request.Method.POST, "SP", body, manager.getHeaders(manager.getContext()), true, new StringRequestCallback(manager, callback));
                } else {
                    // Reached only when every field check passed but the terms are not accepted.
                    ToastHelper.error(target.context, target.getString(R.string.error_terms_and_policy_not_accepted));
                }
            }
        });
    }
}

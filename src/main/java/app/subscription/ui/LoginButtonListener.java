/*
 * One click listener shared by three controls of the sign-in form, chosen by the index given at
 * construction: 0 runs login, 1 toggles password visibility, and any other value opens
 * forgot-password. Login first checks that the typed contact matches the fragment's stored
 * contactValue. It then validates the fields in a fixed order and only after that calls
 * AuthService with a LoginCallback. Every message prefers a text held on the fragment and falls
 * back to a string resource when that text is null or empty. Toggle state lives in the fragment's
 * isLoaded flag.
 */
package app.subscription.ui;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import api.AuthService;
import app.auth.signup.ForgotPasswordFragment;
import app.resources2.DrawableIds;
import app.resources2.FontRes;
import app.resources2.StringResourceIds;
import ecommerce.bkash.payment.DialogButtonListener;
import com.alsatix.doctime.utilities.ValidationUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginButtonListener implements View.OnClickListener {
    /**
     * Selects the action taken in onClick and stays fixed for the listener's lifetime.
     */
    public final int index;
    public final EntAddFamilyMemberFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                onLoginClick(this.fragment, view);
                break;
            case 1:
                onPasswordToggleClick(this.fragment, view);
                break;
            default:
                onForgotPasswordClick(this.fragment, view);
                break;
        }
    }

    private static void onLoginClick(EntAddFamilyMemberFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String contact = fragment.getBinding().etEmailPhone.getText().toString();
        String password = fragment.getBinding().etPassword.getText().toString();
        String contactValue = fragment.contactValue;
        // contactValue must be set on the fragment before login is tapped, or this throws.
        Intrinsics.checkNotNull(contactValue);
        // both sides lose leading and trailing characters up to ' ' before the case-insensitive compare
        String castedContact = contactValue.trim();
        if (StringsKt.equals(castedContact, contact.trim(), true)) {
            // Earlier error backgrounds are cleared before re-validating, so only the field that
            // fails now is marked.
            fragment.getBinding().etEmailPhone.setBackgroundResource(DrawableIds.shape_transparent_r50);
            fragment.getBinding().etPassword.setBackgroundResource(DrawableIds.shape_transparent_r50);
            // Checks stop at the first failure, in this order: empty contact, empty password,
            // invalid password. The contact can be empty here only when the stored value also
            // trims to empty. The length test uses the untrimmed text, so "  " passes this check.
            if (contact.length() == 0) {
                EditText ets = fragment.getBinding().etEmailPhone;
                String string;
                if (fragment.emailPhoneErrorText == null || fragment.emailPhoneErrorText.length() == 0) {
                    Context msg = fragment.getMContext();
                    Intrinsics.checkNotNull(msg);
                    string = msg.getString(StringResourceIds.error_enter_email_phone);
                } else {
                    string = fragment.emailPhoneErrorText;
                }
                ValidationUtil.showInputError(ets, string);
                fragment.getBinding().etEmailPhone.setBackgroundResource(DrawableIds.bg_solid_white_pink_stoke_r50);
            } else if (password.length() == 0) {
                EditText passwordField = fragment.getBinding().etPassword;
                String prompt;
                if (fragment.passwordPromptText == null || fragment.passwordPromptText.length() == 0) {
                    Context msg = fragment.getMContext();
                    Intrinsics.checkNotNull(msg);
                    prompt = msg.getString(StringResourceIds.label_enter_your_password);
                } else {
                    prompt = fragment.passwordPromptText;
                }
                ValidationUtil.showInputError(passwordField, prompt);
                fragment.getBinding().etPassword.setBackgroundResource(DrawableIds.bg_solid_white_pink_stoke_r50);
            } else if (!ValidationUtil.isPasswordValid(password)) {
                EditText passwordField = fragment.getBinding().etPassword;
                String errorText;
                if (fragment.passwordErrorText == null || fragment.passwordErrorText.length() == 0) {
                    Context msg = fragment.getMContext();
                    Intrinsics.checkNotNull(msg);
                    errorText = msg.getString(StringResourceIds.label_password_should_be_at_least_6_characters_long_and_contain_1_of_each);
                } else {
                    errorText = fragment.passwordErrorText;
                }
                ValidationUtil.showInputError(passwordField, errorText);
            } else {
                // All checks passed. The contact is sent exactly as typed, untrimmed, and the
                // outcome arrives in LoginCallback.
                AuthService.Companion companion = AuthService.Companion;
                Context mContext = fragment.getMContext();
                Intrinsics.checkNotNull(mContext);
                AuthService authService = companion.getInstance(mContext);
                Intrinsics.checkNotNull(authService);
                LoginCallback callback = new LoginCallback(fragment);
                authService.loginUser(contact, password, callback);
            }
            // Returning here keeps the mismatch dialog from appearing after a matching contact.
            return;
        }
        // Reached only on a contact mismatch. The title, message and button text each use the
        // fragment's text when non-empty, else a resource.
        Context msg = fragment.getMContext();
        Intrinsics.checkNotNull(msg);
        AlertDialog.Builder builder5 = new AlertDialog.Builder(msg);
        String string;
        if (fragment.attentionTitleText == null || fragment.attentionTitleText.length() == 0) {
            Context titleContext = fragment.getMContext();
            Intrinsics.checkNotNull(titleContext);
            string = titleContext.getString(StringResourceIds.label_attention);
        } else {
            string = fragment.attentionTitleText;
        }
        AlertDialog.Builder builder6 = builder5.setTitle(string);
        String contactMismatchText;
        if (fragment.contactMismatchText == null || fragment.contactMismatchText.length() == 0) {
            Context messageContext = fragment.getMContext();
            Intrinsics.checkNotNull(messageContext);
            contactMismatchText = messageContext.getString(StringResourceIds.message_entered_contact_does_not_match_with_enterprise_account_details);
        } else {
            contactMismatchText = fragment.contactMismatchText;
        }
        AlertDialog.Builder builder8 = builder6.setMessage(contactMismatchText);
        String okText;
        if (fragment.okButtonText == null || fragment.okButtonText.length() == 0) {
            Context okContext = fragment.getMContext();
            Intrinsics.checkNotNull(okContext);
            okText = okContext.getString(StringResourceIds.btn_ok);
        } else {
            okText = fragment.okButtonText;
        }
        // setCancelable(true) lets the user dismiss the dialog without pressing the button.
        builder8.setPositiveButton(okText, new DialogButtonListener(3)).setCancelable(true).show();
    }

    private static void onPasswordToggleClick(EntAddFamilyMemberFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When isLoaded is true, the field switches to hidden input with the on-icon; otherwise it
        // switches to visible input with the off-icon.
        if (fragment.isLoaded) {
            ImageView imageView = fragment.getBinding().ivEye;
            Context mContext = fragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, DrawableIds.ic_visibility_on));
            // text password, hidden
            fragment.getBinding().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ImageView eyeIcon = fragment.getBinding().ivEye;
            Context mContext2 = fragment.getMContext();
            Intrinsics.checkNotNull(mContext2);
            eyeIcon.setImageDrawable(ContextCompat.getDrawable(mContext2, DrawableIds.ic_visibility_off));
            // visible password
            fragment.getBinding().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // The caret is placed at the end of any existing text; empty text is skipped.
        CharSequence text = fragment.getBinding().etPassword.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.etPassword.text");
        if (text.length() > 0) {
            fragment.getBinding().etPassword.setSelection(fragment.getBinding().etPassword.getText().length());
        }
        TextView textView = fragment.getBinding().etPassword;
        Context mContext3 = fragment.getMContext();
        Intrinsics.checkNotNull(mContext3);
        // Password input types put the field in a monospace face, so the app font is set again
        // after every switch.
        textView.setTypeface(ResourcesCompat.getFont(mContext3, FontRes.century_gothic));
        fragment.getBinding().etPassword.requestFocus();
        // The flag flips last, so the next tap takes the other branch.
        fragment.isLoaded ^= true;
    }

    private static void onForgotPasswordClick(EntAddFamilyMemberFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Adds the forgot-password screen, created with true, under the tag "AL".
        fragment.addScreen(ForgotPasswordFragment.Companion.newInstance(true), "AL");
    }

    /**
     * The fragment comes first and the action index second.
     */
    public LoginButtonListener(EntAddFamilyMemberFragment entSignInFragment, int i) {
        this.index = i;
        this.fragment = entSignInFragment;
    }
}

/*
 * Handles clicks on the forgot-password form, with the id chosen at construction selecting the
 * action. Id 0 reads the phone and email fields and rejects the input when both are filled. It
 * validates the one in use, records the chosen medium and validity on the fragment, and asks the
 * view model for the hash status. Every other id clicks the submit button. The fragment fields
 * written here are what the result observers read afterwards.
 */
package app.auth.signup;

import android.content.Context;
import android.view.View;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.utilities.ValidationUtil;

import app.resources2.StringResourceIds;

import app.databinding.FragmentForgotPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class OtpSubmitClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick, so one class serves several views.
     */
    public final int id;
    public final ForgotPasswordFragment fragment;

    public OtpSubmitClickListener(ForgotPasswordFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        ForgotPasswordFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                // Both fields are read fresh on each click, which overwrites any value that an
                // earlier attempt cleared.
                fragment.emailOrPhone = String.valueOf(((FragmentForgotPasswordBinding) fragment.getBinding()).etPhone.getText());
                fragment.editedEmailOrPhone = String.valueOf(((FragmentForgotPasswordBinding) fragment.getBinding()).etEmailInput.getText());
                String phone = fragment.emailOrPhone;
                // When the phone is empty, the conflict check is skipped and the email alone
                // decides the medium.
                if (phone != null && phone.length() > 0) {
                    String email = fragment.editedEmailOrPhone;
                    // phone and email may not both be filled in
                    if (email != null && email.length() > 0) {
                        ((FragmentForgotPasswordBinding) fragment.getBinding()).etPhone.setErrorWithoutMessage(true);
                        MaterialEditText emailInput = ((FragmentForgotPasswordBinding) fragment.getBinding()).etEmailInput;
                        String invalidPhoneText = fragment.invalidPhoneText;
                        String message;
                        // A custom message set on the fragment is used first; when it is null or
                        // empty, the built-in string resource is used instead.
                        if (invalidPhoneText == null || invalidPhoneText.length() == 0) {
                            Context context = fragment.getMContext();
                            Intrinsics.checkNotNull(context);
                            message = context.getString(StringResourceIds.label_your_email_address_is_invalid);
                        } else {
                            message = fragment.invalidPhoneText;
                        }
                        emailInput.setErrorMessage(message);
                        // Returns here so that no request is sent while both fields are filled.
                        return;
                    }
                }
                Timber.Tree logger = Timber.Forest;
                logger.d("phone = " + fragment.emailOrPhone + " email = " + fragment.editedEmailOrPhone);
                String editedEmail = fragment.editedEmailOrPhone;
                boolean isOtpMediumEmail;
                // Email mode applies whenever the email field has text; for example, an empty
                // phone with a filled email gives true. Phone mode applies otherwise, including
                // when both fields are empty.
                if (editedEmail != null && editedEmail.length() > 0) {
                    isOtpMediumEmail = true;
                } else {
                    isOtpMediumEmail = false;
                }
                fragment.isOtpMediumEmail = isOtpMediumEmail;
                logger.d("isOtpMediumEmail = " + isOtpMediumEmail);
                if (fragment.isOtpMediumEmail) {
                    // Clearing the unused phone makes the later contact choice
                    // (editedEmailOrPhone, else emailOrPhone) pick the email.
                    fragment.emailOrPhone = null;
                    boolean isValid;
                    if (!ValidationUtil.isEmailValid(fragment.editedEmailOrPhone)) {
                        MaterialEditText emailInput = ((FragmentForgotPasswordBinding) fragment.getBinding()).etEmailInput;
                        String invalidEmailText = fragment.invalidEmailText;
                        String message;
                        // Same fallback as above, with the invalid-email resource.
                        if (invalidEmailText == null || invalidEmailText.length() == 0) {
                            Context context = fragment.getMContext();
                            Intrinsics.checkNotNull(context);
                            message = context.getString(StringResourceIds.label_your_email_address_is_invalid);
                        } else {
                            message = fragment.invalidEmailText;
                        }
                        emailInput.setErrorMessage(message);
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                    fragment.isEmailPhoneValid = isValid;
                } else {
                    // Clearing the email makes the observers fall back to emailOrPhone, which
                    // holds the phone.
                    fragment.editedEmailOrPhone = null;
                    boolean isValid;
                    // phone numbers are only validated for the default "88" country code
                    if (Intrinsics.areEqual(fragment.defaultCountryCode, "88")) {
                        logger.d("phone = " + fragment.emailOrPhone + " email = " + fragment.editedEmailOrPhone);
                        if (!ValidationUtil.isPhoneValid(fragment.emailOrPhone)) {
                            MaterialEditText phoneInput = ((FragmentForgotPasswordBinding) fragment.getBinding()).etPhone;
                            String invalidPhoneText = fragment.invalidPhoneText;
                            String message;
                            if (invalidPhoneText == null || invalidPhoneText.length() == 0) {
                                Context context = fragment.getMContext();
                                Intrinsics.checkNotNull(context);
                                message = context.getString(StringResourceIds.label_your_phone_number_is_invalid);
                            } else {
                                message = fragment.invalidPhoneText;
                            }
                            phoneInput.setErrorMessage(message);
                            isValid = false;
                        } else {
                            isValid = true;
                        }
                    } else {
                        // A phone number with any other country code is accepted without a format
                        // check.
                        isValid = true;
                    }
                    fragment.isEmailPhoneValid = isValid;
                }
                logger.d("isEmailPhoneValid = " + fragment.isEmailPhoneValid);
                if (fragment.isEmailPhoneValid) {
                    String email = fragment.editedEmailOrPhone;
                    // The country code is sent only in phone mode. For example, a filled phone
                    // with code "88" calls checkAPIHashStatus("88", phone, null), while email mode
                    // calls it with null, null, email.
                    String defaultCountryCode = (email == null || email.length() == 0) ? fragment.defaultCountryCode : null;
                    ((PhoneOtpViewModel) fragment.viewModel$delegate.getValue())
                            .checkAPIHashStatus(defaultCountryCode, fragment.emailOrPhone, fragment.editedEmailOrPhone);
                }
                return;
            }
            // Ids 1, 2 and any other value all click the submit button, which routes those views
            // into the same submit handling.
            case 1: {
                ((FragmentForgotPasswordBinding) fragment.getBinding()).btnSubmit.performClick();
                return;
            }
            case 2: {
                ((FragmentForgotPasswordBinding) fragment.getBinding()).btnSubmit.performClick();
                return;
            }
            default: {
                ((FragmentForgotPasswordBinding) fragment.getBinding()).btnSubmit.performClick();
                return;
            }
        }
    }
}

/*
 * Handles the two buttons of ChangePasswordFragment by the action code given at construction. Code
 * 0 validates both password fields and submits a reset, and any other code pops the fragment back
 * stack. Validation writes the field texts and validity flags back onto the fragment. Every
 * message uses the fragment's own label when it is non-empty, and otherwise a string resource.
 */
package app.otp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import api.AuthService;
import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.customs.MaterialEditText;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {

    @NonNull
    public final ChangePasswordFragment owner;
    public final int actionId;

    public ResetPasswordClickListener(@NonNull ChangePasswordFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                owner.newPassword = String.valueOf(owner.getBinding().newPasswordField.getText());
                // currentPassword is taken from the confirmation field, so the later comparison is
                // between the two typed entries.
                owner.currentPassword = String.valueOf(owner.getBinding().confirmPasswordField.getText());

                // Empty fields get an error; filled ones are marked valid
                if (owner.newPassword.length() == 0) {
                    owner.isNewValid = false;
                    MaterialEditText passwordInput = owner.getBinding().newPasswordField;
                    String enterPasswordText = owner.enterPasswordLabel;
                    passwordInput.setErrorMessage(
                            enterPasswordText == null || enterPasswordText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_enter_your_password)
                                    : enterPasswordText
                    );
                } else {
                    owner.isNewValid = true;
                }

                if (owner.currentPassword.length() == 0) {
                    owner.isCurrentValid = false;
                    MaterialEditText confirmInput = owner.getBinding().confirmPasswordField;
                    String enterPasswordText = owner.enterPasswordLabel;
                    confirmInput.setErrorMessage(
                            enterPasswordText == null || enterPasswordText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_enter_your_password)
                                    : enterPasswordText
                    );
                } else {
                    owner.isCurrentValid = true;
                }

                // Example: "abc" and "abd" give the mismatch toast, and "abc" twice calls
                // resetPassword. If either field is empty, the invalid-inputs toast shows
                // alongside the field errors.
                if (owner.isNewValid && owner.isCurrentValid) {
                    if (!Intrinsics.areEqual(owner.newPassword, owner.currentPassword)) {
                        String passwordMismatchText = owner.passwordMismatchLabel;
                        ToastHelper.error(
                                owner.getMContext(),
                                passwordMismatchText == null || passwordMismatchText.length() == 0
                                        ? owner.getMContext().getString(StringResourceIds.label_new_password_and_confirm_password_did_not_match)
                                        : passwordMismatchText
                        );
                    } else {
                        // The reset sends the new password together with the fragment's password
                        // field, and ChangePasswordCallback receives the result. A null service
                        // skips the request without any message.
                        AuthService authService = AuthService.Companion.getInstance(owner.getMContext());
                        if (authService != null) {
                            authService.resetPassword(owner.newPassword, owner.password, new ChangePasswordCallback(owner));
                        }
                    }
                } else {
                    String invalidInputsText = owner.invalidInputsLabel;
                    ToastHelper.error(
                            owner.getMContext(),
                            invalidInputsText == null || invalidInputsText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_inputs_are_invalid)
                                    : invalidInputsText
                    );
                }

                return;
            }
            // Any code other than 0 goes back one screen; when there is no FragmentManager,
            // nothing happens.
            default : {
                if (owner.getFragmentManager() != null) {
                    FragmentManager fragmentManager = owner.getFragmentManager();
                    fragmentManager.popBackStack();
                }
            }
        }
    }
}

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
                owner.newPassword = String.valueOf(owner.getBinding().etPassword.getText());
                owner.confirmPassword = String.valueOf(owner.getBinding().etConfirmPassword.getText());

                // Empty fields get an error; filled ones are marked valid
                if (owner.newPassword.length() == 0) {
                    MaterialEditText passwordInput = owner.getBinding().etPassword;
                    String enterPasswordText = owner.enterPasswordText;
                    passwordInput.setErrorMessage(
                            enterPasswordText == null || enterPasswordText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_enter_your_password)
                                    : enterPasswordText
                    );
                } else {
                    owner.isNewPasswordValid = true;
                }

                if (owner.confirmPassword.length() == 0) {
                    MaterialEditText confirmInput = owner.getBinding().etConfirmPassword;
                    String enterPasswordText = owner.enterPasswordText;
                    confirmInput.setErrorMessage(
                            enterPasswordText == null || enterPasswordText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_enter_your_password)
                                    : enterPasswordText
                    );
                } else {
                    owner.isConfirmPasswordValid = true;
                }

                if (owner.isNewPasswordValid && owner.isConfirmPasswordValid) {
                    if (!Intrinsics.areEqual(owner.newPassword, owner.confirmPassword)) {
                        String passwordMismatchText = owner.passwordMismatchText;
                        ToastHelper.error(
                                owner.getMContext(),
                                passwordMismatchText == null || passwordMismatchText.length() == 0
                                        ? owner.getMContext().getString(StringResourceIds.label_new_password_and_confirm_password_did_not_match)
                                        : passwordMismatchText
                        );
                    } else {
                        AuthService authService = AuthService.Companion.getInstance(owner.getMContext());
                        if (authService != null) {
                            authService.resetPassword(owner.newPassword, owner.resetToken, new ResetPasswordCallback(owner));
                        }
                    }
                } else {
                    String invalidInputsText = owner.invalidInputsText;
                    ToastHelper.error(
                            owner.getMContext(),
                            invalidInputsText == null || invalidInputsText.length() == 0
                                    ? owner.getMContext().getString(StringResourceIds.label_inputs_are_invalid)
                                    : invalidInputsText
                    );
                }

                return;
            }
            default : {
                if (owner.getFragmentManager() != null) {
                    FragmentManager fragmentManager = owner.getFragmentManager();
                    fragmentManager.popBackStack();
                }
            }
        }
    }
}

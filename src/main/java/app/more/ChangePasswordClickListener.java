/*
 * Handles the change-password screen's buttons: index 0 validates the three password fields and
 * submits, and any other index goes back. Validation marks every empty field with an error
 * message, using the fragment's own hint when one is set and a string resource otherwise. Two
 * fragment flags, hasSubmitted and isPasswordVisible, record which fields passed. Only when both
 * are true does the code compare the new and confirm entries and then call
 * ProfileService.changePassword with a ChangePasswordCallback.
 */
package app.more;

import android.content.Context;
import android.view.View;

import api.ProfileService;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.customs.MaterialEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects submit; any other value selects back.
     */
    public final int index;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int index) {
        this.index =index;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                ChangePasswordFragment clickedFragment = this.fragment;
                ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(clickedFragment, "this$0");
                clickedFragment.onBackPressed();
                return;
            }
            case 0: {
                ChangePasswordFragment clickedFragment = this.fragment;
                ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(clickedFragment, "this$0");
                // From here on, confirmPasswordValue holds the current-password box,
                // currentPasswordValue the new-password box, and newPasswordValue the confirm box.
                // Every later check and the changePassword call depend on this mapping.
                clickedFragment.confirmPasswordValue = String.valueOf(clickedFragment.getBinding().etCurrentPassword.getText());
                clickedFragment.currentPasswordValue = String.valueOf(clickedFragment.getBinding().etNewPassword.getText());
                clickedFragment.newPasswordValue = String.valueOf(clickedFragment.getBinding().etConfirmNewPassword.getText());
                String mCurrentPassword = clickedFragment.confirmPasswordValue;
                Intrinsics.checkNotNull(mCurrentPassword);
                clickedFragment.hasSubmitted = false;
                clickedFragment.isPasswordVisible = false;
                // Set to 1 when the current field is empty. It is reused below so that a filled
                // new field cannot set hasSubmitted unless the current field is also filled.
                int isEmpty = mCurrentPassword.length() == 0 ? 1 : 0;
                if (isEmpty != 0) {
                    String message;

                    MaterialEditText currentPasswordField = clickedFragment.getBinding().etCurrentPassword;
                    String enterCurrentPasswordLabel = clickedFragment.enterCurrentPasswordHint;
                    // A null or empty hint falls back to the string resource, and each message
                    // below follows the same pattern.
                    if (enterCurrentPasswordLabel == null || enterCurrentPasswordLabel.length() == 0) {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        message = (mContext.getString(StringResourceIds.label_enter_current_password));
                    }
                    else {
                        message = (clickedFragment.enterCurrentPasswordHint);
                    }

                    currentPasswordField.setErrorMessage(message);
                } else {
                    // hasSubmitted is set only when the current field is filled; the new field's
                    // check below keeps it false otherwise. Both flags are cleared at the start of
                    // each click.
                    clickedFragment.hasSubmitted = true;
                }
                String mNewPassword = clickedFragment.currentPasswordValue;
                Intrinsics.checkNotNull(mNewPassword);
                // Each field is checked on its own, so a single click can mark all three empty
                // fields at once.
                if (mNewPassword.length() == 0 ? true : false) {
                    String message;

                    MaterialEditText newPasswordField = clickedFragment.getBinding().etNewPassword;
                    String enterNewPasswordLabel = clickedFragment.enterPasswordHint;
                    if ( enterNewPasswordLabel == null || enterNewPasswordLabel.length() == 0) {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        message = (mContext.getString(StringResourceIds.error_enter_new_password));
                    }
                    else {
                        message = (clickedFragment.enterPasswordHint);
                    }

                    newPasswordField.setErrorMessage(message);
                } else {
                    clickedFragment.hasSubmitted = isEmpty == 0;
                }
                String mConfirmPassword = clickedFragment.newPasswordValue;
                Intrinsics.checkNotNull(mConfirmPassword);
                if (mConfirmPassword.length() == 0 ? true : false) {
                    String message;
                    MaterialEditText confirmPasswordField = clickedFragment.getBinding().etConfirmNewPassword;
                    // The confirm field uses the same enterPasswordHint as the new field, although
                    // its fallback resource is different.
                    String enterPasswordLabel = clickedFragment.enterPasswordHint;
                    if ( enterPasswordLabel == null || enterPasswordLabel.length() == 0) {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        message = (mContext.getString(StringResourceIds.label_enter_your_password));
                    } else {
                        message = (clickedFragment.enterPasswordHint);
                    }

                    confirmPasswordField.setErrorMessage(message);
                } else {
                    // Only a filled confirm field sets isPasswordVisible. It is cleared at the
                    // start of each click.
                    clickedFragment.isPasswordVisible = true;
                }
                // For example, current "a", new "" and confirm "b" set both flags, so the code
                // reaches the comparison and shows the mismatch toast rather than the
                // invalid-inputs toast. If confirm is also empty, isPasswordVisible stays false
                // and the invalid-inputs toast appears. Submitting therefore needs a filled
                // current field plus new and confirm entries that are equal and non-empty.
                if (clickedFragment.hasSubmitted && clickedFragment.isPasswordVisible) {
                    // Compares the new-password entry with the confirm entry, following the
                    // mapping above.
                    if (!Intrinsics.areEqual(clickedFragment.currentPasswordValue, clickedFragment.newPasswordValue)) {
                        String errorMessage;

                        Context mContext = clickedFragment.getMContext();
                        errorMessage = clickedFragment.passwordMismatchMessage;
                        if (errorMessage == null ||  errorMessage .length() == 0) {
                            Context mContext2 = clickedFragment.getMContext();
                            Intrinsics.checkNotNull(mContext2);
                            errorMessage = mContext2.getString(StringResourceIds.new_and_confirm_pass_did_not_match);
                        }
                        ToastHelper.error(mContext,errorMessage);
                    } else {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        ProfileService profileService = ProfileService.Companion.getInstance(mContext);
                        // With no service instance, the click ends silently without a toast.
                        if (profileService == null) return;
                        // Passes the current, new and confirm entries in that order.
                        profileService.changePassword(clickedFragment.confirmPasswordValue, clickedFragment.currentPasswordValue, clickedFragment.newPasswordValue, new ChangePasswordCallback(clickedFragment));
                    }
                } else {
                    Context mContext = clickedFragment.getMContext();
                    String message = clickedFragment.invalidInputsMessage;
                    if ( message  == null || message .length() == 0) {
                        Context mContext2 = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext2);
                        message = mContext2.getString(StringResourceIds.label_inputs_are_invalid);
                    }
                    ToastHelper.error(mContext,message);
                }
                return;
            }
        }
    }
}

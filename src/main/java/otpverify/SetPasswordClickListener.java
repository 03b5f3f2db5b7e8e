/*
 * Click handler for the submit and back buttons of SetPasswordFragment. On submit it checks the
 * two password fields in a fixed order and stops at the first failure, placing one error on the
 * field at fault. Only when every check passes does it send the new password, together with the
 * fragment's otp, to the view model. Three of the four error texts come from fragment fields when
 * those are non-empty, with string resources as the fallback.
 */
package otpverify;

import android.content.Context;
import android.view.View;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.models.SetPasswordModel;
import com.alsatix.doctime.utilities.ValidationUtil;


import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordClickListener implements View.OnClickListener {
    // 0: submit the new password, otherwise: go back
    public final int actionId;
    public final SetPasswordFragment fragment;

    public SetPasswordClickListener(SetPasswordFragment setPasswordFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = setPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // String.valueOf maps a null getText result to the text "null" rather than an
                // empty string.
                String newPassword = String.valueOf(fragment.getBinding().etNewPassword.getText());
                String confirmPassword = String.valueOf(fragment.getBinding().etConfirmPassword.getText());
                // Checks run as: new password empty, new password invalid, confirm empty,
                // mismatch. Example: with both fields empty, only etNewPassword shows an error.
                if (newPassword.length() == 0) {
                    MaterialEditText etNewPassword = fragment.getBinding().etNewPassword;
                    // A non-empty text held by the fragment takes precedence over the string resource
                    String enterNewPasswordText = fragment.enterNewPasswordText;
                    String message;
                    if (enterNewPasswordText == null || enterNewPasswordText.length() == 0) {
                        Context mContext = fragment.getMContext();
                        // Throws if the fragment has no context at the time of the click.
                        Intrinsics.checkNotNull(mContext);
                        message = mContext.getString(StringResourceIds.error_enter_new_password);
                    } else {
                        message = fragment.enterNewPasswordText;
                    }
                    etNewPassword.setErrorMessage(message);
                } else if (!ValidationUtil.isPasswordValid(newPassword)) {
                    MaterialEditText etNewPassword = fragment.getBinding().etNewPassword;
                    Context mContext = fragment.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    etNewPassword.setErrorMessage(mContext.getString(StringResourceIds.label_password_should_be_at_least_6_characters_long_and_contain_1_of_each));
                } else if (confirmPassword.length() == 0) {
                    MaterialEditText etConfirmPassword = fragment.getBinding().etConfirmPassword;
                    String confirmNewPasswordText = fragment.confirmNewPasswordText;
                    String message;
                    if (confirmNewPasswordText == null || confirmNewPasswordText.length() == 0) {
                        Context mContext = fragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        message = mContext.getString(StringResourceIds.label_confirm_new_password);
                    } else {
                        message = fragment.confirmNewPasswordText;
                    }
                    etConfirmPassword.setErrorMessage(message);
                } else if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                    MaterialEditText etConfirmPassword = fragment.getBinding().etConfirmPassword;
                    String passwordMismatchText = fragment.passwordMismatchText;
                    String message;
                    if (passwordMismatchText == null || passwordMismatchText.length() == 0) {
                        Context mContext = fragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        message = mContext.getString(StringResourceIds.new_and_confirm_pass_did_not_match);
                    } else {
                        message = fragment.passwordMismatchText;
                    }
                    etConfirmPassword.setErrorMessage(message);
                } else {
                    // Reached only after all four checks pass; the otp is read from the fragment
                    // at click time.
                    fragment.viewModelDelegate.getValue().setPassword(new SetPasswordModel(newPassword, fragment.otp));
                }
                return;
            }
            default:
                // isAdded guards requireFragmentManager, which throws when the fragment has no
                // fragment manager.
                if (fragment.isAdded()) {
                    fragment.requireFragmentManager().popBackStack();
                }
                return;
        }
    }
}

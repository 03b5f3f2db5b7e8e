/*
 * One click handler serves three views of EnterprisePasswordFragment and branches on the id fixed
 * at construction. It reads and writes the fragment's state directly: termsAccepted, the view
 * binding, the localized error strings, phoneOrEmail and verificationCode. Submission runs the
 * checks in a fixed order and reports only the first failure. Only when all checks pass does it
 * show the loading dialog and call storePassword with a SessionCallback. The remaining branch
 * clears the install-referrer flag and swaps the host activity back to authentication.
 */
package app.subscription.ui

import android.view.View
import androidx.core.content.ContextCompat
import api.AccountService
import app.cart.listener.ToastHelper
import app.login.AuthenticationFragment
import app.network2.AppPreferences
import app.resources2.*
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.utilities.ValidationUtil

// id 0 toggles the terms checkbox, 1 submits the new password, any other value returns to the login screen
internal class PasswordClickListener(private val fragment: EnterprisePasswordFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                // The flag and the checkbox drawable change together, so the image always matches
                // the state that submission checks.
                fragment.termsAccepted = !fragment.termsAccepted

                if (fragment.termsAccepted) {
                    fragment.binding.termsPrivacyImage.setImageDrawable(ContextCompat.getDrawable(fragment.mContext!!, app.resources2.DrawableIds.selected_terms_privacy_button))
                } else {
                    fragment.binding.termsPrivacyImage.setImageDrawable(ContextCompat.getDrawable(fragment.mContext!!, app.resources2.DrawableIds.unselected_terms_privacy_button))
                }

            }

            1 -> {
                // The predicate it <= ' ' strips spaces and control characters at both ends, so "
                // abc123\n" becomes "abc123". Null text becomes "" and fails the first check.
                val newPassword = fragment.binding.newPasswordEdit.text?.toString()?.trim { it <= ' ' } ?: ""
                val confirmPassword = fragment.binding.confirmPasswordEdit.text?.toString()?.trim { it <= ' ' } ?: ""

                // Only one error is shown per click. If both fields are empty, only the
                // new-password error appears, and the confirm field is not checked until the new
                // password passes.
                if (newPassword.isEmpty()) {
                    // Every error here uses the cached localized text when present, else the
                    // resource string.
                    if (fragment.newPasswordError.isNullOrEmpty()) {
                        ValidationUtil.showInputError(
                            fragment.binding.newPasswordEdit,
                            fragment.mContext!!.getString(app.resources2.StringResourceIds.error_enter_new_password)
                        )
                    } else {
                        ValidationUtil.showInputError(fragment.binding.newPasswordEdit, fragment.newPasswordError)
                    }
                } else if (!ValidationUtil.isPasswordValid(newPassword)) {
                    if (fragment.invalidPasswordError.isNullOrEmpty()) {
                        ValidationUtil.showInputError(
                            fragment.binding.newPasswordEdit,
                            fragment.mContext!!.getString(app.resources2.StringResourceIds.label_password_should_be_at_least_6_characters_long_and_contain_1_of_each)
                        )
                    } else {
                        ValidationUtil.showInputError(fragment.binding.newPasswordEdit, fragment.invalidPasswordError)
                    }
                } else if (confirmPassword.isEmpty()) {
                    if (fragment.confirmPasswordError.isNullOrEmpty()) {
                        ValidationUtil.showInputError(
                            fragment.binding.confirmPasswordEdit,
                            fragment.mContext!!.getString(app.resources2.StringResourceIds.error_insert_confirm_password)
                        )
                    } else {
                        ValidationUtil.showInputError(fragment.binding.confirmPasswordEdit, fragment.confirmPasswordError)
                    }
                } else if (newPassword != confirmPassword) {
                    if (fragment.passwordMismatchError.isNullOrEmpty()) {
                        ValidationUtil.showInputError(
                            fragment.binding.confirmPasswordEdit,
                            fragment.mContext!!.getString(app.resources2.StringResourceIds.error_new_password_confirm_pass_not_match)
                        )
                    } else {
                        ValidationUtil.showInputError(fragment.binding.confirmPasswordEdit, fragment.passwordMismatchError)
                    }
                } else if (!fragment.termsAccepted) {
                    if (fragment.termsNotAcceptedError.isNullOrEmpty()) {
                        ToastHelper.error(
                            fragment.mContext, fragment.mContext!!.getString(app.resources2.StringResourceIds.label_terms_and_policy_not_accepted)
                        )
                    } else {
                        ToastHelper.error(fragment.mContext, fragment.termsNotAcceptedError)
                    }

                } else {
                    // phoneOrEmail and verificationCode must be non-null here, or the !! throws
                    // after the loading dialog is already shown.
                    fragment.showLoadingDialog()
                    AccountService.getInstance(fragment.mContext).storePassword(fragment.phoneOrEmail!!, newPassword, fragment.verificationCode!!, SessionCallback(fragment))
                }

            }

            else -> {
                // This flag is cleared before leaving the screen.
                AppPreferences.setNeedToCheckInstallReferrer(fragment.mContext, false)
                // A null activity makes the click a no-op. A host that is not a LoginActivity
                // makes the cast throw.
                fragment.activity?.let {
                    (it as LoginActivity).replaceFragmentWithoutDelay(AuthenticationFragment.newInstance(), "AF")
                }
            }
        }
    }
}

/*
 * Screen for changing a password, with current, new and confirm fields. Localized texts are
 * fetched by key into private fields in getLocaleTextFromCache and then pushed to the views in
 * setLocaleToUI. init wires both buttons to the same ChangePasswordClickListener class, told apart
 * by an index. Entered values, messages and flags are public @JvmField fields so other classes can
 * read and write them.
 */
package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.constants.InputCharset
import app.databinding.ResetPasswordBinding
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.TextViewUtils

class ChangePasswordFragment : BaseViewBindingFragment<ResetPasswordBinding>() {
    companion object {
        fun newInstance(): ChangePasswordFragment =
            ChangePasswordFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * These start as null, and this class never assigns them.
     */
    @JvmField var currentPasswordValue: String? = null
    @JvmField var newPasswordValue: String? = null
    @JvmField var confirmPasswordValue: String? = null

    private var title = ""
    private var currentPasswordLabel = ""
    private var newPasswordLabel = ""
    private var confirmPasswordLabel = ""
    private var privacyHint = ""
    /**
     * Hint and message texts stay empty strings until getLocaleTextFromCache runs.
     */
    @JvmField var enterCurrentPasswordHint = ""
    @JvmField var enterPasswordHint = ""
    @JvmField var passwordMismatchMessage = ""
    @JvmField var invalidInputsMessage = ""
    private var resetButtonLabel = ""
    private var privacyHintLink = ""

    @JvmField var hasSubmitted = false

    @JvmField var isPasswordVisible = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ResetPasswordBinding {
        return ResetPasswordBinding.inflate(inflater, container, false)
    }

    override suspend fun getLocaleTextFromCache() {
        // Each text is looked up by a fixed key; the views only show them after setLocaleToUI.
        title = getSingleLocale("label_change_password")
        currentPasswordLabel = getSingleLocale("label_current_password")
        newPasswordLabel = getSingleLocale("label_new_password")
        privacyHint = getSingleLocale("message_to_see_how_we_will_use_your_data_click_here_to_view_our_privacy_policy")
        enterCurrentPasswordHint = getSingleLocale("label_enter_current_password")
        enterPasswordHint = getSingleLocale("label_enter_your_password")
        passwordMismatchMessage = getSingleLocale("label_new_password_and_confirm_password_did_not_match")
        invalidInputsMessage = getSingleLocale("label_inputs_are_invalid")
        resetButtonLabel = getSingleLocale("btn_reset_password")
        confirmPasswordLabel = getSingleLocale("label_confirm_new_password")
        val enterNewPasswordHint = getSingleLocale("error_enter_new_password")
        // Uses the same key as privacyHint, so both fields end up holding the same text.
        privacyHintLink = getSingleLocale("message_to_see_how_we_will_use_your_data_click_here_to_view_our_privacy_policy")
    }

    override fun init() {
        with(binding) {
            // Index 0 marks the reset button and 1 the back button for the shared listener.
            btnResetPassword.setOnClickListener(ChangePasswordClickListener(
                this@ChangePasswordFragment,
                0
            ))
            backButton.setOnClickListener(ChangePasswordClickListener(
                this@ChangePasswordFragment,
                1
            ))

        }
    }

    override fun setLocaleToUI() {
        with(binding) {
            TextViewUtils.setLocaleText(txtTitle, title)
            TextViewUtils.setLocaleText(btnResetPassword, resetButtonLabel)
            TextViewUtils.setLocaleText(txtCheckPrivacyHint, privacyHint)
            TextViewUtils.setLocaleText(txtCheckPrivacyHint, privacyHintLink)

            with(currentPasswordField) {
                // All three fields get the same setup: their own label, true, and DIGIT_PASSWORD
                // as the input charset.
                setupEdittext(
                    currentPasswordLabel,
                    true,
                    InputCharset.DIGIT_PASSWORD
                )
            }

            with(newPasswordField) {
                setupEdittext(
                    newPasswordLabel,
                    true,
                    InputCharset.DIGIT_PASSWORD
                )
            }

            with(confirmPasswordField) {
                setupEdittext(
                    confirmPasswordLabel,
                    true,
                    InputCharset.DIGIT_PASSWORD
                )
            }
        }

    }

    override fun onBackPressed(): Boolean {
        // Pops the back stack when a manager is attached and reports true; with none it returns
        // false, so the back press is left to the caller.
        if (fragmentManager != null) {
            requireFragmentManager().popBackStack()
            return true
        }
        return false
    }
}

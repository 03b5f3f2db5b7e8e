/*
 * Shows the change-password form with its current-password field hidden. newInstance stores the
 * given password in the arguments under "pw", and init reads it back into password and wires
 * ResetPasswordClickListener to the reset and back buttons. getLocaleTextFromCache fills the label
 * fields and setLocaleToUI applies them, so any label that has not been fetched yet is still ""
 * when applied.
 */
package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants.InputCharset
import app.databinding.ResetPasswordBinding
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.TextViewUtils

class ChangePasswordFragment : BaseViewBindingFragment<ResetPasswordBinding>() {
    companion object{
        /**
         * A null password is stored as a null "pw" entry, so password stays null after init.
         */
        fun newInstance(password: String?): ChangePasswordFragment {
            val bundle = Bundle()
            val fragment = ChangePasswordFragment()
            bundle.putString("pw", password)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ResetPasswordBinding = ResetPasswordBinding.inflate(layoutInflater, container, false)

    @JvmField var currentPassword: String? = null
    @JvmField var newPassword: String? = null
    @JvmField var password: String? = null
    @JvmField var isCurrentValid = false
    @JvmField var isNewValid = false

    // locale text
    var changePasswordLabel : String = ""
    var currentPasswordLabel : String = ""
    var newPasswordLabel : String = ""
    var confirmPasswordLabel : String = ""
    var resetButtonLabel : String = ""
    @JvmField var enterPasswordLabel : String = ""
    @JvmField var invalidInputsLabel : String = ""
    @JvmField var passwordMismatchLabel : String = ""

    override suspend fun getLocaleTextFromCache() {
        changePasswordLabel = getSingleLocale("label_change_password")
        currentPasswordLabel = getSingleLocale("label_current_password")
        newPasswordLabel = getSingleLocale("label_new_password")
        confirmPasswordLabel = getSingleLocale("label_confirm_new_password")
        resetButtonLabel = getSingleLocale("btn_reset_password")
        enterPasswordLabel = getSingleLocale("label_enter_your_password")
        invalidInputsLabel = getSingleLocale("label_inputs_are_invalid")
        passwordMismatchLabel = getSingleLocale("label_new_password_and_confirm_password_did_not_match")
    }

    override fun init() {
        // arguments!! throws if the fragment was created without an arguments bundle, which
        // newInstance always supplies.
        password = arguments!!.getString("pw")

        binding.currentPasswordField.visibility = View.GONE
        // One listener class serves both buttons: 0 is passed for reset and 1 for back.
        binding.resetButton.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ResetPasswordClickListener(this, 1))
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.titleText, changePasswordLabel)
        TextViewUtils.setLocaleText(binding.resetButton, resetButtonLabel)
        // All three fields use DIGIT_PASSWORD input, including the current-password field that
        // init hides.
        binding.currentPasswordField.setupEdittext(currentPasswordLabel, true, InputCharset.DIGIT_PASSWORD)
        binding.newPasswordField.setupEdittext(newPasswordLabel, true, InputCharset.DIGIT_PASSWORD)
        binding.confirmPasswordField.setupEdittext(confirmPasswordLabel, true, InputCharset.DIGIT_PASSWORD)

    }

}

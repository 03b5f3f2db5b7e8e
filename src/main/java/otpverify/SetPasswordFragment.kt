/*
 * Collects the new password on the second set-password screen. The view model comes from a
 * hand-written factory that uses the injected use case and repository. init reads the token
 * argument, sets both fields up for digit passwords, attaches SetPasswordClickListener with index
 * 0 for submit and 1 for back, and observes the set-password result.
 */
package otpverify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart.listener.ToastHelper
import app.databinding.FragmentSetPasswordBinding
import app.network.Resource
import app.constants.InputCharset
import com.alsatix.doctime.ui.fragments.more.new_set_password.SetPasswordViewModel
import otp2.OtpUseCase
import javax.inject.Inject

/**
 * Second step of setting a password: the new password is sent together with the token
 * (otp) that the verified OTP returned.
 */
class SetPasswordFragment : HiltBaseFragment<FragmentSetPasswordBinding>() {

    @Inject
    lateinit var otpUseCase: OtpUseCase

    @Inject
    lateinit var setPasswordRepository: SetPasswordRepositoryImpl

    @JvmField
    val viewModelDelegate: Lazy<SetPasswordViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SetPasswordViewModel(requireActivity().application, otpUseCase, setPasswordRepository) as T
        }
    }

    /** Token from the OTP verification, sent with the new password. */
    @JvmField
    var otp: String? = null

    /**
     * These are nullable because they take getSingleLocale's results; they start empty until
     * getLocaleTextFromCache runs.
     */
    @JvmField
    var enterNewPasswordText: String? = ""

    @JvmField
    var confirmNewPasswordText: String? = ""

    @JvmField
    var passwordMismatchText: String? = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetPasswordBinding =
        FragmentSetPasswordBinding.inflate(inflater, container, false)

    override suspend fun getLocaleTextFromCache() {
        enterNewPasswordText = getSingleLocale("error_enter_new_password")
        confirmNewPasswordText = getSingleLocale("label_confirm_new_password")
        passwordMismatchText = getSingleLocale("new_and_confirm_pass_did_not_match")
    }

    override fun init() {
        // The token comes from the newInstance argument; a fragment created without it has otp
        // null.
        otp = arguments?.getString(ARG_TOKEN)
        binding.etNewPassword.setupEdittext(null, true, InputCharset.DIGIT_PASSWORD)
        binding.etConfirmPassword.setupEdittext(null, true, InputCharset.DIGIT_PASSWORD)
        binding.setPasswordButton.setOnClickListener(SetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(SetPasswordClickListener(this, 1))

        // A success shows the server message and closes this screen; an error only shows it.
        viewModelDelegate.value.getSetPasswordResponse().observe(this) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    ToastHelper.success(mContext, response.data?.message ?: response.message)
                    // isAdded guards the pop, because parentFragmentManager throws once the
                    // fragment is no longer attached to a manager.
                    if (isAdded) parentFragmentManager.popBackStack()
                }
                Resource.Status.ERROR -> ToastHelper.error(mContext, response.message)
                else -> {}
            }
        }
    }

    companion object {
        private const val ARG_TOKEN = "token"

        /**
         * The token is stored under ARG_TOKEN and read back in init.
         */
        fun newInstance(token: String): SetPasswordFragment = SetPasswordFragment().apply {
            arguments = Bundle().apply { putString(ARG_TOKEN, token) }
        }
    }
}

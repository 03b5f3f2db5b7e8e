package otpverify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.LocalizationUtil
import app.cart.listener.ToastHelper
import app.databinding.FragmentSetPasswordOtpVerifyBinding
import app.network2.AppPreferences
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.subscription.otp.OtpEditorActionListener
import com.alsatix.doctime.ui.fragments.more.new_set_password.SetPasswordViewModel
import com.alsatix.doctime.utilities.ViewUtils
import kotlinx.coroutines.launch
import otp2.OtpUseCase
import javax.inject.Inject

/**
 * First step of setting a password from the More screen: an OTP is sent to the signed-in user,
 * and a verified code opens SetPasswordFragment with the token the server returned.
 */
class SetPasswordOtpVerifyFragment :
    HiltBindingFragment<FragmentSetPasswordOtpVerifyBinding>(LayoutIds.fragment_set_password_otp_verify) {

    @Inject
    lateinit var otpUseCase: OtpUseCase

    @Inject
    lateinit var setPasswordRepository: SetPasswordRepositoryImpl

    @Inject
    lateinit var localizationUtil: LocalizationUtil

    @JvmField
    val viewModelDelegate: Lazy<SetPasswordViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SetPasswordViewModel(requireActivity().application, otpUseCase, setPasswordRepository)
                    .also { it.localizationUtil = localizationUtil } as T // its layout's texts are looked up through it
        }
    }

    @JvmField
    var otpEmptyError: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelDelegate.value
        otpEmptyError = requireContext().getString(StringResourceIds.label_please_enter_complete_otp)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner

        // The OTP goes to the signed-in user's contact; the view model sends it once the user's
        // location status is known.
        AppPreferences.getUser(requireContext())?.let { viewModel.userDetails.tryEmit(it) }

        mBinding.otpInput.addTextChangedListener(OtpTextWatcher(this))
        mBinding.otpInput.setOnEditorActionListener(OtpEditorActionListener(4, this))
        mBinding.submitButton.setOnClickListener(OtpClickListener(this, 0))
        mBinding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToResetFragment.collect { token ->
                // The used code's screen leaves the back stack: back (or a set password) returns to More.
                parentFragmentManager.popBackStack()
                parentFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, SetPasswordFragment.newInstance(token), "FSPR")
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateBack.collect {
                if (isAdded) parentFragmentManager.popBackStack()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessage.collect { message ->
                ToastHelper.error(requireContext(), message)
            }
        }
    }

    /**
     * Verifies the typed code, or warns when it is not six digits long.
     */
    fun verifyOtp() {
        val code = mBinding.otpInput.text?.toString().orEmpty()
        if (code.length != 6) {
            ToastHelper.warning(requireContext(), otpEmptyError)
            return
        }
        viewModelDelegate.value.otpInput.value = code
        viewModelDelegate.value.verifyOtp()
    }

    companion object {
        fun newInstance(): SetPasswordOtpVerifyFragment = SetPasswordOtpVerifyFragment()

        /**
         * Called once six digits are typed: the code is handed to the view model and verified.
         */
        @JvmStatic
        fun controlKeyBoard(fragment: SetPasswordOtpVerifyFragment) {
            ViewUtils.hideKeyboard(fragment.mBinding.otpInput)
            fragment.verifyOtp()
        }
    }
}

/*
 * Shows the mobile number screen for social sign-in as a child of a parent fragment and shares
 * that parent's AuthenticationViewModel. A back press is not handled here directly. It calls
 * viewModel.navigateBack(), and the fragment then collects the view model's navigateBack flow,
 * clears the screen's input data and navigates up inside the parent. Each time the view is
 * created, it also sets the default country code and flag and builds the hint text.
 */
package login

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel
import app.databinding.SimpleLoginBinding
import kotlinx.coroutines.launch
import app.navigation.FragmentNavigationKt.navigateUpAsChildFragment
import com.alsatix.doctime.R

class SocialLoginMobileNumberFragment :
    BaseSocialLoginFragment<SimpleLoginBinding>(R.layout.fragment_social_login_mobile_number) {
    private val viewModel by viewModels<AuthenticationViewModel>({ requireParentFragment() })

    /**
     * The callback is created enabled, so once it is registered it takes back presses away from
     * the default handling.
     */
    private val backCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.navigateBack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Removing the callback before adding it again keeps it registered only once. The
        // dispatcher tries the most recently added callback first, so re-adding it on each resume
        // puts it ahead of callbacks registered in the meantime. Tying it to the view lifecycle
        // removes it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.run {
            viewModel = this@SocialLoginMobileNumberFragment.viewModel
            // Returning true consumes every touch on the root, so touches do not fall through to
            // views underneath this screen.
            root.setOnTouchListener { _, _ -> true }
        }

        viewModel.setDefaultCountryCodeAndFlag()
        viewModel.generateHintText(
            getString(R.string.hint_mobile_num),
            getString(R.string.hint_code)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Clearing the input data before navigating up means this screen starts empty
                    // the next time it is shown.
                    viewModel.navigateBack.collect {
                        viewModel.clearSocialLoginPhoneNumberInputScreenData()
                        navigateUpAsChildFragment(this@SocialLoginMobileNumberFragment, parentFragment)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): SocialLoginMobileNumberFragment {
            return SocialLoginMobileNumberFragment()
        }
    }
}

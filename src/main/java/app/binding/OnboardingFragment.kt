/*
 * Shows an onboarding pager whose pages come from OnboardingViewModel, chosen by the stored
 * locale, and moves to the authentication screen when the view model signals it. The abroad-user
 * flag arrives through the fragment arguments, is read once the view exists, and is passed on to
 * AuthenticationFragment. The status bar is hidden as soon as the fragment is created. Both view
 * model flows are collected only while the view is at least started.
 */
package app.binding

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentOnboardingBinding
import app.login.AuthenticationFragment
import app.network2.AppPreferences
import app.resources2.LayoutIds
import app.resources2.ViewIds
import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingFragment:HiltBaseFragment<FragmentOnboardingBinding>(LayoutIds.fragment_onboarding) {
    companion object{
        /**
         * Stores the flag under "is_abroad_user", the same key onViewCreated reads back, so both
         * keys must match.
         */
        fun newInstance(isAbroadUser:Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt("is_abroad_user",isAbroadUser)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Stays 0 when no arguments are set; getInt also returns 0 for a missing key.
     */
    private var isAbroadUser = 0
    private val viewModel: OnboardingViewModel by viewModels()

    private fun replaceScreen(fragment: Fragment?, tag: String){
        if (fragment == null) return
        // Skips the swap when detached, since requireActivity would throw. commitAllowingStateLoss
        // lets the replace run after state is saved, and with no back stack entry, back does not
        // return here.
        if (activity != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .replace(ViewIds.fragment_container, fragment, tag)
                .commitAllowingStateLoss()
        }
    }
    private fun hideSystemUI() {
        // Below API 30 this sets the old fullscreen flag; from API 30 the insets controller hides
        // only the status bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            val actionBar = requireActivity().actionBar
            actionBar?.hide()
        } else {
            requireActivity().window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        val language = AppPreferences.getLocale(requireContext())
        viewModel.setImages(language)
        arguments?.let {
            isAbroadUser=it.getInt("is_abroad_user")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled on stop and restarted on start, so navigation can only
            // replace the screen while the fragment is visible.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED){
                launch {
                    viewModel.navigateToLogin.collect{
                        replaceScreen(AuthenticationFragment.newInstance(isAbroadUser),"AF")
                    }
                }
                launch {
                    viewModel.onboardingScreens.collect{

                        // Each emitted screen list builds a fresh adapter and rebinds the dots
                        // indicator to the pager.
                        withContext(Dispatchers.Main){
                            mBinding.viewPager.adapter = OnboardingAdapter(viewModel, it)
                            mBinding.dotsIndicator.setViewPager2(mBinding.viewPager)
                        }

                    }
                }
            }
        }
    }
}

/*
 * Shows an error screen bound to the SplashViewModel that is shared with the host activity. While
 * the view is at least STARTED, it listens for two events from that view model. A retry event
 * triggers new fetches of the app version and the user location status. An exit event finishes the
 * activity.
 */
package app.error.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.SplashBinding
import app.resources2.LayoutIds
import com.alsatix.doctime.ui.fragments.login.splash_screen.SplashViewModel
import kotlinx.coroutines.launch

class ErrorFragment :
    ErrorBindingFragment<SplashBinding>(LayoutIds.fragment_error) {

    /**
     * Scoped to the activity, so the retry fetches act on the same instance that the splash screen
     * observes.
     */
    private val viewModel: SplashViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns, so events are ignored while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect runs in its own child coroutine, because one collect suspends and
                // would otherwise stop the other from starting.
                launch {
                    viewModel.retry.collect {
                        viewModel.fetchAppVersion()
                        viewModel.fetchUserLocationStatus()
                    }
                }
                launch {
                    viewModel.exit.collect {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    companion object FACTORY {
        fun newInstance(message: String): ErrorFragment {
            val fragment = ErrorFragment()
            val bundle = Bundle()
            bundle.putString("extra_message", message)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a country picker dialog that shares its AuthenticationViewModel with the parent fragment
 * and binds that view model into its layout. While the view is at least STARTED, it listens for
 * the view model's closeCountrySelection signal. On each signal it hides the keyboard, waits 200
 * ms and then dismisses itself.
 */
package login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel
import app.databinding.AbstractSimpleLoginBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alsatix.doctime.R
import app.lifecycle.hideKeyboard

class CountrySelectionDialogFragment :
    BaseCountrySelectionFragment<AbstractSimpleLoginBinding>(R.layout.fragment_country_selection_dialog) {
    /**
     * The sign-in screen that shows this dialog owns the view model, so the selection reaches its
     * mobile number screen.
     */
    private val viewModel by viewModels<AuthenticationViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {
            // The layout reaches the shared view model through this binding variable.
            viewModel = this@CountrySelectionDialogFragment.viewModel
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again. If that happens during the 200 ms delay, the block is cancelled and dismiss
            // is skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.closeCountrySelection.collect {
                        hideKeyboard()
                        delay(200)
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): CountrySelectionDialogFragment {
            return CountrySelectionDialogFragment()
        }
    }
}

/*
 * Hosts the partner portal page. onViewCreated binds the view model to the layout, installs a back
 * handler tied to the view lifecycle, and collects the view model's one-shot UI actions while the
 * view is at least started.
 */
package patient.careglobal

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.CareGlobalBinding
import app.resources2.LayoutIds
import com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel
import kotlinx.coroutines.launch

/**
 * Partner portal page in a WebView. The binding loads the view model's URL and shows the page once
 * it has finished; back goes back in the page history first, then leaves the screen.
 */
class CareGlobalFragment : BaseCareGlobalFragment<CareGlobalBinding>(LayoutIds.fragment_care_global) {

    private val viewModel: CareGlobalViewModel by viewModels()

    companion object {
        fun newInstance(): CareGlobalFragment = CareGlobalFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and stops catching back presses.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack()
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting below STARTED and restarts on return, so
                // actions are not handled while the screen is in the background.
                viewModel.uiAction.collect {
                    when (it) {
                        // The when covers every UiEvents subtype; adding a subtype means adding a
                        // branch here.
                        UiEvents.UiActions -> parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }
}

/*
 * Shows a promo-code bottom sheet. It binds PromoViewModel to the layout, passes API status from
 * the host into that view model, and relays the view model's submit and dismiss events to a
 * PromoCodeState the host supplies. Events that arrive while no state is set are dropped.
 */
package app.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.R
import app.databinding.FragmentPromoBottomSheetBinding
import app.network.Resource.Status
import com.alsatix.doctime.common.ui.PromoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

class PromoBottomSheetFragment : HiltBaseFragment<FragmentPromoBottomSheetBinding>(R.layout.fragment_promo_bottom_sheet) {
    private val viewModel: PromoViewModel by viewModels()
    private var listener: PromoCodeState? = null

    companion object {
        fun newInstance(): PromoBottomSheetFragment = PromoBottomSheetFragment()
    }

    /**
     * A null status becomes Status.NOTHING before it reaches the view model.
     */
    fun onApiStatusUpdate(status: Status?, message: String?) {
        viewModel.updateApiStatus(status ?: Status.NOTHING, message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view falls below STARTED and restart when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.applyPromoCode.collect { listener?.onSubmit?.invoke(it) } }
                launch {
                    viewModel.dismissBottomSheet.collect {
                        // The listener's onCancel runs before dismiss() is called.
                        listener?.onCancel?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * This can be called at any time, because listener is read only when each event arrives.
     */
    fun setState(state: PromoCodeState?) {
        listener = state
    }

}

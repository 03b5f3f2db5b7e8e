/*
 * A full-width dialog that binds the hosting payment screen's view model into its layout and
 * dismisses itself when that model's dialog-visibility flow emits false. Because the view model is
 * taken from the parent fragment, the dialog must be shown as a child fragment, or
 * requireParentFragment throws. onStart resizes and re-skins the window each time the dialog
 * becomes visible. The flow is collected only while the view is at least started.
 */
package consultation.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentConsultationTypeSelectionDialogBinding
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StyleRes
import app.ui.base.BaseBindingDialogFragment as BaseBindingFragment
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel
import kotlinx.coroutines.launch

class ConsultationTypeSelectionDialog :
    BaseBindingFragment<FragmentConsultationTypeSelectionDialogBinding>(LayoutIds.fragment_consultation_type_selection_dialog) {
    companion object {
        /**
         * Attaches an empty arguments bundle, so the dialog carries no parameters of its own and
         * all state comes through the shared view model.
         */
        fun newInstance(): ConsultationTypeSelectionDialog {
            val fragment = ConsultationTypeSelectionDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the parent fragment, so this dialog shares the hosting payment screen's view model.
     */
    private val viewModel: ConsultationPaymentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Supplies the style used when the dialog is built; the window's size and background are
     * applied separately in onStart.
     */
    override fun getTheme(): Int = StyleRes.DialogThemeFullWidth

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its size and background are set here: width
        // fills the screen and height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.dialog_inset_bg_r8
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the binding's view model lets the layout read from and call into the shared
        // model directly.
        mBinding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection whenever the view reaches STARTED and cancels
            // it when the view stops, so this collector cannot dismiss the dialog while it is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Close the dialog once the view model no longer wants it shown
                viewModel.handleAppointmentTypeDialog.collect {
                    // Only false dismisses the dialog; true emissions are ignored, so showing it
                    // is left to whoever creates it.
                    if (!it) {
                        dismiss()
                    }
                }
            }
        }
    }
}

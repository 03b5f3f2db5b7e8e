/*
 * Shows a bottom sheet for choosing an appointment that reads and writes the same payment view
 * model as its parent fragment. When its view is created, it sets its height to the screen height
 * less 150 pixels and opens fully expanded. While the view is at least started, it listens for the
 * view model's close event and dismisses itself. On dismissal, it moves the week-day scroll index
 * to the day of the currently selected schedule.
 */
package consultation.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.VisitTypeDaoImpl
import app.resources2.LayoutIds
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel
import kotlinx.coroutines.launch

class AppointmentSelectionBottomSheet :
    HiltBindingBottomSheetFragment<VisitTypeDaoImpl>(LayoutIds.fragment_appointment_selection_bottom_sheet) {
    /**
     * The owner is the parent fragment, so this sheet and the payment fragment share one view
     * model instance, and requireParentFragment throws if the sheet is not hosted as a child
     * fragment.
     */
    val viewModel: ConsultationPaymentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance() = AppointmentSelectionBottomSheet().apply {
            arguments = Bundle()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // indexOfFirst gives -1 when no day matches, and a null day list gives 0. For example, a
        // selected date equal to the third day's date gives 2.
        val index = viewModel.weekDays.value?.indexOfFirst { it.date == viewModel.selectedSchedule.value.date } ?: 0
        // Falls back to the first day when the selected date is absent, so the index stays
        // non-negative.
        viewModel.weekDaysScrollIndex.value = if (index != -1) index else 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel

        val bottomSheetInternal: FrameLayout =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // On a 2000-pixel-high screen this makes the sheet 1850 pixels high, and the peek height
        // below gets the same value.
        bottomSheetInternal.layoutParams.height = resources.displayMetrics.heightPixels - 150
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - 150
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetInternal.isNestedScrollingEnabled = true


        // Observe events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so close
            // events are handled only while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.closeAppointmentSelectionDialog.collect {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getTheme(): Int = 0
}

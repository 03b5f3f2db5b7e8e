/*
 * A bottom sheet for picking a BMI patient that shares the calculator's ViewModel. It hands that
 * ViewModel to the layout binding and dismisses itself each time the ViewModel's
 * closePatientSelectionBottomSheet flow emits.
 */
package bmi.select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentBottomSheetBmiPatientSelectBinding as DialogBmiPatientSelectBinding
import app.resources2.LayoutIds
import app.resources2.StyleRes
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class BmiPatientSelectBottomSheetFragment :
    BaseBmiSelectBottomSheet<DialogBmiPatientSelectBinding>(LayoutIds.fragment_bottom_sheet_bmi_patient_select) {


    /**
     * Scoped to the parent fragment (BmiCalculatorFragment, whose child fragment manager shows this
     * sheet), so a pick reaches the ViewModel instance the calculator screens read.
     */
    private val viewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout expressions reach the shared ViewModel through this variable, so selections made
        // in the sheet go straight to it.
        mBinding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view is destroyed, so dismiss() is never called on a torn-down view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closePatientSelectionBottomSheet.collect {
                    Timber.d("BmiPatientSelectBottomSheetFragment dissmiss ")
                    dismiss()
                }
            }
        }
    }

    override fun getTheme(): Int {
        return StyleRes.DefaultBottomSheetDialog
    }
}

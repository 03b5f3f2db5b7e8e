/*
 * Shows a patient-info update dialog bound to the view model shared through the parent fragment.
 * Users cannot close it by back press or outside touch. It dismisses itself only when
 * closeProfileUpdateDialog emits, and that flow is collected while the view is at least STARTED.
 */
package app.bmi2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.R
import app.databinding.FragmentBmiPatientInfoUpdateDialogBinding
import app.ui.base.BaseBindingDialogFragment
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import kotlinx.coroutines.launch

class PatientInfoUpdateDialog : BaseBindingDialogFragment<FragmentBmiPatientInfoUpdateDialogBinding>(R.layout.fragment_bmi_patient_info_update_dialog) {

    private val viewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; width fills the screen while
        // height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModel
        // Together with the next line, this keeps back press and outside touches from closing the
        // dialog.
        this@PatientInfoUpdateDialog.dialog?.setCancelable(false)
        this@PatientInfoUpdateDialog.dialog?.setCanceledOnTouchOutside(false)


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch keeps this collector in its own coroutine so further flows
                // could be collected alongside it.
                launch {
                    viewModel.closeProfileUpdateDialog.collect {
                        dismiss()
                    }
                }
            }
        }
    }

}

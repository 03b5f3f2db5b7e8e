/*
 * Handles taps on the patient bottom sheet by updating state on the owning QuataLorFragment. Each
 * of the three callbacks ends by dismissing the fragment's feeBottomSheet. Both the add and the
 * pick paths clear needToValidatePatientInfo.
 */
package app.quatalor

import androidx.lifecycle.lifecycleScope
import app.patient.ui.PatientSelectionBottomSheetFragment
import com.alsatix.doctime.models.ModelPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PatientSelectionListener(
    private val fragment: QuataLorFragment
) : PatientSelectionBottomSheetFragment.PatientBottomSheetListener {

    override fun onAddPatientClicked() {
        fragment.needToValidatePatientInfo = false
        fragment.resetPatientToSomeoneElse()
        fragment.feeBottomSheet?.dismissAllowingStateLoss()
    }

    override fun onPatientClicked(patient: ModelPatient) {
        fragment.patient = patient
        fragment.resetFeeUI()
        fragment.needToValidatePatientInfo = false
        // launch returns at once, so the sheet is dismissed without waiting for setupPatientInfo
        // to finish.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.setupPatientInfo()
        }
        fragment.feeBottomSheet?.dismissAllowingStateLoss()
    }

    override fun onCloseClicked() {
        fragment.feeBottomSheet?.dismissAllowingStateLoss()
    }
}

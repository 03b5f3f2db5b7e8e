/*
 * Handles the clicks for the EHR dashboard with one listener class, choosing the action by the
 * code passed in. Codes 0 to 2 add history screens built from the fragment's userId. Codes 3 and 4
 * build screens from the view model's patient. Code 5 pops the parent back stack, and any other
 * code opens the patient-selection sheet. Each screen is added through fragment.addScreen under
 * its own tag.
 */
package app.ehr.dashboard

import android.view.View
import app.consultation.EHRConsultationFragment
import app.ehr.editpersonal.EditPersonalInfoFragment
import app.ehr.ongoing.OngoingMedicationsFragment
import app.patient.ui.PatientSelectionBottomSheetFragment
import ehr.qr.QrCodeFragment
import zalmetix.DiagnosticHistoryFragment

class EhrDashboardClickListener(private val fragment: EhrDashboardFragment, private val action: Int): View.OnClickListener {
    override fun onClick(it: View?) {
        when(action){
            0 -> {
                // userId is passed through string interpolation, so a null id reaches the
                // fragment as the text "null" rather than as null.
                fragment.addScreen(
                    OngoingMedicationsFragment.newInstance("${fragment.userId}"),
                    "EHR_ONGOING_DRUGS"
                )
            }
            // The consultation history also gets the interpolated user id.
            1 -> {
                fragment.addScreen(
                    EHRConsultationFragment.newInstance("${fragment.userId}"),
                    "EHR_CONSULTATION"
                )
            }
            // The diagnostic history also gets the interpolated user id.
            2 -> {
                fragment.addScreen(
                    DiagnosticHistoryFragment.newInstance("${fragment.userId}"),
                    "EHR_DIAGNOSTIC"
                )
            }
            // When no patient is loaded, the safe call passes a null personId.
            3 -> {
                fragment.addScreen(
                    EditPersonalInfoFragment.newInstance(
                        patientPersonId = fragment.viewModel.patient?.personId
                    ),
                    "EHR_EDIT_PATIENT"
                )
            }
            // The patient object itself is passed, and it may be null.
            4 -> {
                fragment.addScreen(
                    QrCodeFragment.newInstance(fragment.viewModel.patient),
                    "EHR_QR_PAGE"
                )
            }
            5 -> {
                // Pops the top entry of the parent fragment manager instead of adding a screen.
                fragment.parentFragmentManager.popBackStack()
            }
            else -> {
                // Kept in pendingSheet so the fragment holds the sheet it opened. -1 means no
                // specialty filter.
                fragment.pendingSheet = PatientSelectionBottomSheetFragment.newInstance(
                    listener = PatientSelectionListener(fragment),
                    specialtyId = -1
                )

                // pendingSheet was assigned just above, so the safe call shows the sheet under the
                // tag "BE".
                fragment.pendingSheet?.show(
                    fragment.parentFragmentManager,
                    "BE"
                )
            }
        }
    }

}

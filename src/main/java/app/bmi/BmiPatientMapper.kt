/*
 * Builds the rows for choosing whose BMI to check: one patient row per given patient, in input
 * order, then by default a someone-else row and a quick-check row, both with no patient.
 */
package app.bmi

import bmi.BmiPatientSelection
import javax.inject.Inject
import bmi.ui.BmiSelectionType
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship

class BmiPatientMapper @Inject constructor() {
    fun invoke(
        modelPatients: List<ModelPatient>,
        relations: List<Relationship>,
        isNeedToShowPatientsOnly: Boolean = false
    ): List<BmiPatientSelection> {
        val bmiPatientSelections = mutableListOf<BmiPatientSelection>()

        modelPatients.forEach { patient ->
            bmiPatientSelections.add(
                BmiPatientSelection(
                    patient.apply {
                        // Mutates each passed patient in place. Someone-else patients get the name
                        // of the relation whose value matches, or keep the raw value if none
                        // matches; all other patients get an empty string.
                        relationship =
                            if (isSomeoneElse) relations.find { it.value == relationship }?.name
                                ?: relationship else ""
                    },
                    BmiSelectionType.BMI_PATIENT
                )
            )
        }
        if (isNeedToShowPatientsOnly) return bmiPatientSelections
        bmiPatientSelections.add(
            BmiPatientSelection(null, BmiSelectionType.BMI_SOMEONE_ELSE)
        )
        bmiPatientSelections.add(
            BmiPatientSelection(null, BmiSelectionType.BMI_QUICK_CHECK)
        )
        return bmiPatientSelections
    }
}

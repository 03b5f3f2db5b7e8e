package app.patient.ui

import androidx.lifecycle.Observer

/**
 * Diagnostic tests picked for the prescription: once any are chosen, the diagnostic step counts as
 * done on the post-prescription screen.
 */
class DiagnosticSelectionsHandler(private val fragment: PostPrescriptionFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        val postPrescription = fragment.postPrescription ?: return
        if (value.isNotEmpty()) {
            postPrescription.isDiagnosticSet = true
            fragment.updateActionButtons()
        }
    }
}

/*
 * Collects the view model's patient-update flow into PatientResponseCollector, suspending for as
 * long as collection lasts.
 */
package app.consultation.details

internal class PatientResponseObserver(private val fragment: AwaitingInformationFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.getUpdatePatientResponse().collect(PatientResponseCollector(fragment))
    }
}

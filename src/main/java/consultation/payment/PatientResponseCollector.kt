package consultation.payment

import com.alsatix.doctime.models.PatientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.network.Resource
import app.network.Resource.Status
import timber.log.Timber

// Collects patient update results and handles loading, success and error states on the main thread
internal class PatientResponseCollector(
    private val fragment: ConsultationPaymentFragment
) : FlowCollector<Resource<PatientResponse>?> {
    
    // Processes each emitted Resource<PatientResponse> according to its status
    override suspend fun emit(value: Resource<PatientResponse>?) {
        // Dialogs and fragment callbacks touch views, so every status is handled on the main
        // thread whatever dispatcher emits.
        withContext(Dispatchers.Main) {
            // A null resource has no status and falls through to the no-op branch.
            when (value?.status) {
                // Success case: patient update completed, handle user data caching
                Status.SUCCESS -> {
                    fragment.dismissDialog()
                    value?.data?.let { patientResponse ->
                        patientResponse.patient?.let { user ->
                            if (fragment.shouldShowUserInfoField) {
                                fragment.cacheUserDataUseCase(user)
                                // Clearing the flag after caching means later successes skip
                                // caching until the flag is set again.
                                fragment.shouldShowUserInfoField = false
                            }
                            // Runs on every success that carries a patient, whether or not the
                            // user data was cached.
                            fragment.patientAddOrUpdateComplete(user)
                        }
                    }
                }
                // Error case: patient update failed, log error details
                Status.ERROR -> {
                    fragment.dismissDialog()
                    Timber.Forest.d("update patient error ${value?.message} error data ${value?.data}")
                }
                // Loading case: show loading dialog during patient update operation
                Status.LOADING -> fragment.showLoadingDialog()
                // Default case: no action for other or missing status values
                else -> {}
            }
        }
    }
}

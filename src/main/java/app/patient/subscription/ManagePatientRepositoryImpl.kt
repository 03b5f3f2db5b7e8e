/*
 * Fetches the patient's active subscription by wrapping the PatientApiService call in an ApiCall
 * bound to the injected dispatcher and returning its result as a Flow of Resource values.
 */
package app.patient.subscription

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import app.subscription.api.SubscriptionApi2
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class ManagePatientRepositoryImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) : SubscriptionApi2 {

    /**
     * Shared by all getActiveSubscription calls, so a new request cancels any one still running.
     */
    private val activeSubscriptionRunner: ControlledRunner<Flow<Resource<ModelActiveSubscriptionResponse>>> =
        ControlledRunner()

    override suspend fun getActiveSubscription(): Flow<Resource<ModelActiveSubscriptionResponse>> {
        return activeSubscriptionRunner.cancelPreviousThenRun {
            // createCall supplies the raw ApiResponse flow, and asFlow turns it into the Resource
            // flow returned to callers.
            object : ApiCall<ModelActiveSubscriptionResponse>(dispatcher = dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<ModelActiveSubscriptionResponse>> {
                    return apiInterface.getActiveSubscription()
                }

            }.asFlow()
        }
    }

}

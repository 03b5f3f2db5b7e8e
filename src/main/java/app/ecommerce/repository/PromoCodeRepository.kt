/*
 * Applies a medicine promo code and returns the outcome as a Flow of Resource. Each call builds a
 * fresh ApplyPromoCodeCall, whose createCall sends the payload through PatientApiService. The call
 * then runs through the repository's single ControlledRunner via cancelPreviousThenRun.
 */
package app.ecommerce.repository

import javax.inject.Inject
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import app.lifecycle.ControlledRunner
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodePayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class PromoCodeRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService,
) {
    /**
     * There is one runner per repository instance, so every applyPromoCode call on that instance
     * goes through it.
     */
    private val singleRequest = ControlledRunner<Flow<Resource<MedicinePromoCodeApplyResponse>>>()

    suspend fun applyPromoCode(
        payload: MedicinePromoCodePayload
    ): Flow<Resource<MedicinePromoCodeApplyResponse>> = singleRequest.cancelPreviousThenRun {
        ApplyPromoCodeCall(payload ,dispatcher).asFlow()
    }

    /**
     * Declared inner so createCall can reach the outer apiInterface; the dispatcher is passed on
     * to ApiCall.
     */
    private inner class ApplyPromoCodeCall(
        private val payload: MedicinePromoCodePayload,
        dispatcher: CoroutineDispatcher
    ): ApiCall<MedicinePromoCodeApplyResponse>(dispatcher = dispatcher){
        override suspend fun createCall(): Flow<ApiResponse<MedicinePromoCodeApplyResponse>> {
            return apiInterface.applyMedicinePromoCode(payload)
        }

    }
}

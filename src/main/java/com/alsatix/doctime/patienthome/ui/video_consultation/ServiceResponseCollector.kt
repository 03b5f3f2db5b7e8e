/*
 * Watches myDocTime responses and, on success, requests services for the current localisation.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import app.network.Resource
import app.network.Resource.Status
import app.payload.PayloadOurServices
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import kotlinx.coroutines.flow.FlowCollector

class ServiceResponseCollector(val model: VideoConsultationViewModel) : FlowCollector<Resource<ModelMyDocTimeResponse>?> {

    override suspend fun emit(value: Resource<ModelMyDocTimeResponse>?) {
        // A null value or any non-SUCCESS status is ignored.
        if (value?.status == Status.SUCCESS) {
            // Null data or null ourService emits nothing; otherwise ourServicesUseCase's result is
            // pushed into ourServicesTrigger.
            value.data?.ourService?.let { model.ourServicesTrigger.tryEmit(model.ourServicesUseCase(PayloadOurServices(model.getLocalisationMaps(), it))) }
        }
    }
}

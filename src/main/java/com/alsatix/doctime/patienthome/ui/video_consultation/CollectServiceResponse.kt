/*
 * Collects the view model's myDocTime flow, passing every value to ServiceResponseCollector.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class CollectServiceResponse(val model: VideoConsultationViewModel) {

    suspend operator fun invoke() {
        model.myDocTime.collect(ServiceResponseCollector(model))
    }
}

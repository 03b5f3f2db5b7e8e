package com.alsatix.doctime.patienthome.ui.video_consultation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest step: on each trigger, loads with a fixed limit of 10 and forwards the flow.
class SpecialFeeLimitFlatMap(private val model: VideoConsultationViewModel) {
    /**
     * Input is ignored, so every emission, even null, reruns popularDoctorsUseCase with 10.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        collector.emitAll(
            model.popularDoctorsUseCase.invoke(
                10
            )
        )
    }
}

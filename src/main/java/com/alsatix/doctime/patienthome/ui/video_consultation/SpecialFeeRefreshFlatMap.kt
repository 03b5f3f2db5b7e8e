package com.alsatix.doctime.patienthome.ui.video_consultation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest step: reruns the use case on each Unit trigger and forwards its flow.
class SpecialFeeRefreshFlatMap(private val model: VideoConsultationViewModel) {
    /**
     * Upstream must emit Unit; any other value, including null, fails the cast.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        collector.emitAll(
            model.activitiesCountUseCase.invoke(
                input as Unit
            )
        )
    }
}

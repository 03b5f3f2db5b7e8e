package com.alsatix.doctime.patienthome.ui.video_consultation

import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest step: loads the special fee for the emitted fee id and forwards its flow.
class SpecialFeeByIdFlatMap(private val model: VideoConsultationViewModel) {
    /**
     * Upstream must emit a String id; any other value, including null, fails the cast. withDoctors
     * is always sent as null.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        collector.emitAll(
            model.specialFeeByIdUseCase.invoke(
                PayloadSpecialFeeById(
                    input as String,
                    null
                )
            )
        )
    }
}

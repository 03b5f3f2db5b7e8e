/*
 * Builds a PayloadSpecialFeeById from the incoming string and the fixed value 1, then forwards
 * every value of specialFeeByIdUseCase's flow to the collector.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestFeeById(val model: VideoConsultationViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any>, upstreamValue: String) {
        collector.emitAll(model.specialFeeByIdUseCase(PayloadSpecialFeeById(upstreamValue, 1)))
    }
}

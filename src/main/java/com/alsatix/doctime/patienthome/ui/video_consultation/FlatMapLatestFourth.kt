package com.alsatix.doctime.patienthome.ui.video_consultation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestFourth(val model: VideoConsultationViewModel) {

    /**
     * The Unit value is ignored; bannerUseCase always receives null, and emitAll suspends until
     * that flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, upstreamValue: Unit) {
        collector.emitAll(model.bannerUseCase(null))
    }
}

package com.alsatix.doctime.patienthome.ui.video_consultation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestFirst(val model: VideoConsultationViewModel) {

    /**
     * The Unit value is ignored; symptomsUseCase always receives 8, and emitAll suspends until
     * that flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, upstreamValue: Unit) {
        collector.emitAll(model.symptomsUseCase(8))
    }
}

/*
 * Passes the incoming Unit to specialFeeDoctorsUseCase and forwards each value of the returned
 * flow to the collector, suspending until that flow completes.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestThird(val model: VideoConsultationViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any>, upstreamValue: Unit) {
        collector.emitAll(model.specialFeeDoctorsUseCase(upstreamValue) as Flow<Any>)
    }
}

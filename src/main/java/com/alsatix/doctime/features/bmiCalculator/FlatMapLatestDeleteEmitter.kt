package com.alsatix.doctime.features.bmiCalculator

import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.network.Resource

// Emits the config fetching flow each time flatMapLatest triggers with Unit.
class FlatMapLatestDeleteEmitter(private val model: BmiCalculatorViewModel) {

    /**
     * Forwards every config resource. Under flatMapLatest, a newer trigger cancels the fetch still
     * being collected.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<ModelEHRConfigResponse>>, value: Unit) {
        collector.emitAll(model.configFetchingUseCase.invoke(value))
    }
}

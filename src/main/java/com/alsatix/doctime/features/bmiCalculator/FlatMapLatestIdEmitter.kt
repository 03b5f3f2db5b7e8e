package com.alsatix.doctime.features.bmiCalculator

import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.network.Resource

// Launches the BMI histories use-case when flatMapLatest triggers with an int.
class FlatMapLatestIdEmitter(private val model: BmiCalculatorViewModel) {

    /**
     * Forwards every histories resource. Under flatMapLatest, a newer int cancels the fetch still
     * running for the older one.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<BmiHistories>>, value: Int) {
        collector.emitAll(model.bmiHistoriesUseCase.invoke(value))
    }
}

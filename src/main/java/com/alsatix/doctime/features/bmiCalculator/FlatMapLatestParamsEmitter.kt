/*
 * Relays the delete use-case's resource stream for one ParamsBmiDelete into the caller's
 * collector.
 */
package com.alsatix.doctime.features.bmiCalculator

import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiDelete
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.network.Resource

// Executes the BMI delete use-case when flatMapLatest triggers with params.
class FlatMapLatestParamsEmitter(private val model: BmiCalculatorViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<BmiDeleteResponse>>, value: ParamsBmiDelete) {
        // emitAll suspends until the use-case flow completes. Inside flatMapLatest, a newer params
        // value cancels this collection.
        collector.emitAll(model.bmiHistoryDeleteUseCase.invoke(value))
    }
}

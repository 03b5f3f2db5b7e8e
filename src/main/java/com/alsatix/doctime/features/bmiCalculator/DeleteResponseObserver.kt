package com.alsatix.doctime.features.bmiCalculator

// Observes the results of BMI history deletions.
class DeleteResponseObserver(private val model: BmiCalculatorViewModel) {

    /**
     * Suspends for as long as bmiDeleteFlow keeps emitting, so run it in a coroutine.
     */
    suspend fun observe() {
        model.bmiDeleteFlow.collect(DeleteResponseCollector(model))
    }
}

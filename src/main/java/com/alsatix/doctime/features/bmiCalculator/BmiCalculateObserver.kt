package com.alsatix.doctime.features.bmiCalculator

// Observes the results of BMI calculations.
class BmiCalculateObserver(private val model: BmiCalculatorViewModel) {

    /**
     * Suspends while bmiCalculate emits, passing each result to BmiCalculateCollector.
     */
    suspend fun observe() {
        model.bmiCalculate.collect(BmiCalculateCollector(model))
    }
}

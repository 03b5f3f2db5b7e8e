package com.alsatix.doctime.features.bmiCalculator

// Observes the gender selection and propagates it to the current patient.
class GenderObserver(private val model: BmiCalculatorViewModel) {

    /**
     * Suspends while selectedGender emits, passing each value to GenderCollector.
     */
    suspend fun observe() {
        model.selectedGender.collect(GenderCollector(model))
    }
}

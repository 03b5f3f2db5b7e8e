package com.alsatix.doctime.features.bmiCalculator

class PatientUpdateCollector(private val model: BmiCalculatorViewModel) {
    /**
     * Suspends while patientDetailsFlow emits, passing each value to PatientUpdateEmitter.
     */
    suspend fun collect() {
        model.patientDetailsFlow.collect(PatientUpdateEmitter(model))
    }
}

package com.alsatix.doctime.features.bmiCalculator

class PatientUpdateCollector(private val model: BmiCalculatorViewModel) {
    /**
     * Suspends while patientDetails emits, passing each value to PatientUpdateEmitter.
     */
    suspend fun collect() {
        model.patientDetails.collect(PatientUpdateEmitter(model))
    }
}

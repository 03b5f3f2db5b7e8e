/*
 * Suspends while collecting patientAddFlow, passing each add result to PatientResponseEmitter.
 */
package com.alsatix.doctime.features.bmiCalculator

class PatientResponseCollector(private val model: BmiCalculatorViewModel) {
    suspend fun collect() {
        model.patientAddFlow.collect(PatientResponseEmitter(model))
    }
}

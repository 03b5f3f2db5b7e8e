/*
 * Suspends while collecting patientUpdateFlow, passing each update result to a
 * PatientUpdateErrorEmitter.
 */
package com.alsatix.doctime.features.bmiCalculator

class PatientUpdateErrorCollector(private val model: BmiCalculatorViewModel) {
    suspend fun collect() {
        model.patientUpdateFlow.collect(PatientUpdateErrorEmitter(model))
    }
}

/*
 * Suspends while collecting operatingProfiles, passing each value to a PatientsCollector for this
 * model.
 */
package com.alsatix.doctime.features.bmiCalculator

class OperatingProfilesCollector(private val model: BmiCalculatorViewModel) {
    suspend fun collect() {
        model.operatingProfiles.collect(PatientsCollector(model))
    }
}

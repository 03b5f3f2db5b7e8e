/*
 * Writes each non-null gender onto the selected patient in place. A null gender or no selected
 * patient changes nothing.
 */
package com.alsatix.doctime.features.bmiCalculator

import kotlinx.coroutines.flow.FlowCollector

class GenderCollector(private val model: BmiCalculatorViewModel) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value != null) {
            model.selectedPatient.value?.gender = value
        }
    }
}

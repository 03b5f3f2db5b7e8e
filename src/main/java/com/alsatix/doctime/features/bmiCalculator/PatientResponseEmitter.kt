/*
 * Handles each patient-add result. On success it asks for the operating profiles to be reloaded
 * and passes the returned patient to patientDetailsUpdate. Loading and error only switch the
 * loading channel, and a null result does nothing.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.PatientResponse
import kotlinx.coroutines.flow.FlowCollector

class PatientResponseEmitter(private val model: BmiCalculatorViewModel): FlowCollector<Resource<PatientResponse>?> {
    override suspend fun emit(value: Resource<PatientResponse>?) {
        when (value?.status) {
            Status.SUCCESS -> {
                // Fires even when the response carries no patient.
                model.operatingProfilesTrigger.tryEmit(Unit)
                val addPatient = value?.data
                val selectedPatient = addPatient?.patient
                selectedPatient?.let {
                    model.patientDetailsUpdate(it)
                }
            }
            Status.LOADING -> model.showLoadingChannel.trySend(true)
            Status.ERROR -> {
                model.showLoadingChannel.trySend(false)
            }
            else -> {}
        }
    }
}

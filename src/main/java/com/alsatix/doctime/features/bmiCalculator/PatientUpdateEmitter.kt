/*
 * Handles patient-details results: loading and error toggle the loading channel, while success
 * turns loading off and forwards any returned patient to patientDetailsUpdate.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.ModelPatientResponse
import kotlinx.coroutines.flow.FlowCollector

class PatientUpdateEmitter(private val model: BmiCalculatorViewModel) :
    FlowCollector<Resource<ModelPatientResponse>?> {
    override suspend fun emit(value: Resource<ModelPatientResponse>?) {
        when (value?.status) {
            Status.SUCCESS -> {
                model.showLoadingChannel.trySend(false)
                val res = value?.data
                val patients = res?.patient
                patients?.let {
                    // isSomeoneElse works as a one-shot skip. When it is set, this result is
                    // consumed without updating the details and the flag is reset, so the next
                    // success updates normally.
                    if (model.isSomeoneElse.value) {
                        model.isSomeoneElse.value = false
                    } else {
                        model.patientDetailsUpdate(it)
                    }
                }
            }
            Status.ERROR -> model.showLoadingChannel.trySend(false)
            Status.LOADING -> model.showLoadingChannel.trySend(true)
            else -> {}
        }
    }
}

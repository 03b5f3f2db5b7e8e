/*
 * Handles patient-update results from patientUpdateFlow. Success turns loading off and passes the
 * returned patient to patientDetailsUpdate. Error turns loading off, logs the message and
 * navigates to a failure toast. Loading turns the indicator on.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.PatientResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PatientUpdateErrorEmitter(private val model: BmiCalculatorViewModel) :
    FlowCollector<Resource<PatientResponse>?> {
    override suspend fun emit(value: Resource<PatientResponse>?) {
        // A null result gives a null status and falls into the empty else branch.
        when (value?.status) {
            Status.SUCCESS -> {
                model.showLoadingChannel.trySend(false)
                val data = value?.data
                val patients = data?.patient
                patients?.let {
                    model.patientDetailsUpdate(it)
                }
            }
            Status.ERROR -> {
                model.showLoadingChannel.trySend(false)
                Timber.d("updatePatientResponse error -> ${value?.message}")
                // The message may be null; it is passed unchanged into ShowToast, with isSuccess
                // false marking the toast as a failure.
                model.navigateTo(
                    BmiCalculatorViewModel.Navigation.ShowToast(
                        message = value?.message,
                        isSuccess = false
                    )
                )
            }
            Status.LOADING -> model.showLoadingChannel.trySend(true)
            else -> {}
        }
    }
}

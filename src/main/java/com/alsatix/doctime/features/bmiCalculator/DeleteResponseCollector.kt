/*
 * Reacts to BMI history deletion results by driving the loading channel, toasting the server
 * message and re-triggering the patient's data fetch.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse
import kotlinx.coroutines.flow.FlowCollector

// Handles the results of BMI history deletions.
class DeleteResponseCollector(private val model: BmiCalculatorViewModel) : FlowCollector<Resource<BmiDeleteResponse>?> {

    override suspend fun emit(value: Resource<BmiDeleteResponse>?) {
        when (value?.status) {
            Status.LOADING -> {
                model.showLoadingChannel.trySend(true)
            }
            Status.SUCCESS -> {
                // A null message shows no toast.
                value?.data?.message?.let {
                    model.navigateTo(BmiCalculatorViewModel.Navigation.ShowToast(it))
                }
                // Re-emits the selected patient's id, or -1 when no patient is selected, so that
                // consumers of patientIdTrigger reload.
                model.patientIdTrigger.tryEmit(model.selectedPatient.value?.personId ?: -1)
                // Histories are refetched only when the latest cached screen is BMI_HISTORY. An
                // empty replay cache gives null and skips the refetch.
                if (model.bmiCurrentScreen.replayCache.firstOrNull() == BmiCalculatorViewModel.BmiScreen.BMI_HISTORY)
                    model.fetchBmiHistories()
            }
            Status.ERROR -> {
                model.showLoadingChannel.trySend(false)
            }
            else -> {}
        }
    }
}

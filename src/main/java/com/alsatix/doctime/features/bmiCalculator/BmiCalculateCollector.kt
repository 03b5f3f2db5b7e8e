/*
 * Turns each BMI calculation result into UI effects: loading shows the spinner, success hides it
 * and navigates to the start screen, and an error only hides it.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import kotlinx.coroutines.flow.FlowCollector

class BmiCalculateCollector(private val model: BmiCalculatorViewModel) : FlowCollector<Resource<BmiData>?> {

    override suspend fun emit(value: Resource<BmiData>?) {
        // A null value or a null status takes the empty branch and changes nothing.
        when (value?.status) {
            Status.LOADING -> {
                model.showLoadingChannel.trySend(true)
            }

            Status.SUCCESS -> {
                model.showLoadingChannel.trySend(false)
                model.navigateTo(BmiCalculatorViewModel.Navigation.NavigateToStart)
            }

            Status.ERROR -> {
                model.showLoadingChannel.trySend(false)
            }

            else -> {}
        }
    }
}

/*
 * Tags every BMI history entry with the colour and title of the male BMI range whose key matches
 * its status, then pushes the tagged list to the view model's bmiHistoriesTriggerList.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import timber.log.Timber

class BmiHistoriesResponseCombiner(private val model: BmiCalculatorViewModel) {
    suspend fun combine(
        bmiHistoriesResponse: Resource<BmiHistories>?,
        bmiConfigResponse: Resource<ModelEHRConfigResponse>?
    ): Boolean {
        Timber.d("bmiHistoriesResponse combine -------->")

        // Attach the colour and title of the matching male BMI range to each history entry
        val bmiList = bmiHistoriesResponse?.data?.data?.map { bmiData ->
            val rangeList = bmiConfigResponse?.data?.config?.bmiRanges?.male ?: emptyList()
            // If the config is missing, or no range key matches, the entry gets null color and
            // bmiStatusTittle.
            val range = rangeList.find { it?.key == bmiData.bmiStatus }

            bmiData.copy(
                color = range?.color,
                bmiStatusTittle = range?.title
            )
        }

        // If there are no histories, null is emitted; the caller gets tryEmit's result.
        return model.bmiHistoriesTriggerList.tryEmit(bmiList)
    }
}

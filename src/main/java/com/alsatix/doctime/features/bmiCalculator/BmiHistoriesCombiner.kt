/*
 * Enriches the patient's BMI histories with display data from the EHR config and pushes the list
 * into the view model's details trigger.
 */
package com.alsatix.doctime.features.bmiCalculator

import app.network.Resource
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import timber.log.Timber

// Maps the patient's BMI histories to the colour and title of the matching male BMI range.
class BmiHistoriesCombiner(private val model: BmiCalculatorViewModel) {

    operator fun invoke(patient: ModelPatient?, response: Resource<ModelEHRConfigResponse>?): Boolean {
        Timber.d("bmiHistoriesResponse combine -------->")
        // Returns whether tryEmit accepted the list. A null patient or null histories emits null.
        // A missing config or an unmatched status leaves color and title null. For example, if the
        // status key has no entry in the male ranges, both fields stay null.
        return model.bmiHistoriesDetailsTrigger.tryEmit(
            patient?.bmiHistories?.map { bmiData ->
                bmiData.copy(
                    color = response?.data?.config?.bmiRanges?.male?.firstOrNull { it?.key == bmiData.bmiStatus }?.color,
                    bmiStatusTittle = response?.data?.config?.bmiRanges?.male?.firstOrNull { it?.key == bmiData.bmiStatus }?.title
                )
            }
        )
    }
}

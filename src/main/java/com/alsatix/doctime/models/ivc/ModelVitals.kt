/*
 * One set of vital readings from JSON: blood pressure and its status, bpm, oxygen, rr and
 * stressStatus.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The property dataBloodPressure maps to the JSON key bloodPressure. Integer fields stay null when
 * their keys are absent.
 */
@Keep
data class ModelVitals(
    @SerializedName("bloodPressure")
    val dataBloodPressure: DataBloodPressure?,
    @SerializedName("bloodPressureStatus")
    val bloodPressureStatus: String?,
    @SerializedName("bpm")
    val bpm: Int?,
    @SerializedName("oxygen")
    val oxygen: Int?,
    @SerializedName("rr")
    val rr: Int?,
    @SerializedName("stressStatus")
    val stressStatus: String?,
)

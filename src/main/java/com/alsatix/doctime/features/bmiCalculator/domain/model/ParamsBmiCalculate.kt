/*
 * Holds the parameters for a BMI calculation, serialized under snake_case keys. Height is split
 * into whole feet and inches, and weight is sent as a string.
 */
package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParamsBmiCalculate(
    @SerializedName("gender")
    val gender: String,
    @SerializedName("height_in_feet")
    val heightInFeet: Int,
    @SerializedName("height_in_inch")
    val heightInInch: Int,
    @SerializedName("weight")
    val weight: String
)

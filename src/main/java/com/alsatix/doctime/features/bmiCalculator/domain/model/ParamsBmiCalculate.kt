package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Height is split into feet and inches, e.g. 5 ft 7 in gives 5 and 7. Weight is sent as a string.
 */
@Keep
data class ParamsBmiCalculate(
    @JsonFieldName("gender")
    val gender: String,
    @JsonFieldName("height_in_feet")
    val heightInFeet: Int,
    @JsonFieldName("height_in_inch")
    val heightInInch: Int,
    @JsonFieldName("weight")
    val weight: String
)

/*
 * Pairs a personId with a BMI record id. Both are required non-null Ints.
 */
package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep

@Keep
data class ParamsBmiDelete(
    val personId: Int,
    val id: Int
)

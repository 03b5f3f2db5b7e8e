/*
 * Holds the server reply to a BMI deletion: a message, a nullable success flag, and data carrying
 * an id and a list of BmiData records.
 */
package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BmiDeleteResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: BmiDeleteData? = null
)

@Keep
data class BmiDeleteData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("bmi_list")
    val bmiList: List<BmiData>? = null
)

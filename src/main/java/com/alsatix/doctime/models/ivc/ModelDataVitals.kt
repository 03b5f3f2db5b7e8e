/*
 * Gson target that renames the JSON key data to vitals, a nested ModelVitals, beside nullable
 * errorCode, failReason and resultsStatus strings.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataVitals(
    @SerializedName("data") val vitals: ModelVitals?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("failReason") val failReason: String?,
    @SerializedName("resultsStatus") val resultsStatus: String?
)

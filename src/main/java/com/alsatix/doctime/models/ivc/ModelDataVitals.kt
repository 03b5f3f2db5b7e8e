package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * Every field is nullable, so vitals can be null alongside an errorCode.
 */
@Keep
data class ModelDataVitals(
    @b_2("data") val vitals: ModelVitals?,
    @b_2("errorCode") val errorCode: String?,
    @b_2("failReason") val failReason: String?,
    @b_2("resultsStatus") val resultsStatus: String?
)

package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * message is typed Any?, so callers must check its runtime type.
 */
@Keep
data class ModelFinalVitalsResponse(
    @b_2("data") val vitalsData: ModelDataVitals?,
    @b_2("message") val message: Any?,
    @b_2("status") val status: String?
)

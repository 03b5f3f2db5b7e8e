package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * progressPercent is nullable, so callers must handle a null value.
 */
@Keep
data class ModelDataMeasurementProgress(
    @b_2("progressPercent") val progressPercent: Int?
)

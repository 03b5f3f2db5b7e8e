package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * A null list and an empty list are distinct states here.
 */
@Keep
data class ModelDataMeasurementSignal(
    @b_2("signal") val signal: List<Int>?
)

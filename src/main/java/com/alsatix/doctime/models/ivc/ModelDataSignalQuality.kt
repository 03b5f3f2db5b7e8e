package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

@Keep
data class ModelDataSignalQuality(
    @b_2("snr") val snr: Double?
)

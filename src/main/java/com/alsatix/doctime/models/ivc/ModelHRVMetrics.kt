package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * messageType is a plain nullable String, and no set of values is enforced.
 */
@Keep
data class ModelHRVMetrics(
    @b_2("data") val data: ModelDataHRVMetrics?,
    @b_2("messageType") val messageType: String?
)

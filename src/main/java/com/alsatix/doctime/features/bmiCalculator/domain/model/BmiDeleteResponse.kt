package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Only message is read, and it is null when the server omits it.
 */
@Keep
data class BmiDeleteResponse(
    @JsonFieldName("message")
    val message: String?
)

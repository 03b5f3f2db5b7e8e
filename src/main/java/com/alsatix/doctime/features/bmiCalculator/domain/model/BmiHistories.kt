package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Both the list and its entries may be null, so callers must skip null items.
 */
@Keep
data class BmiHistories(
    @JsonFieldName("data")
    val data: List<BmiData?>?
)

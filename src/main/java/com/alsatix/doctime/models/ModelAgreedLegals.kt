package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Both the list and each element may be null, so check both.
 */
@Keep
data class ModelAgreedLegals(
    @b_2("agreed_legals")
    val agreedLegals: List<AgreedLegal?>?
)

package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import of.b_2

/**
 * The Kotlin property is sources, while its key string is "source".
 */
@Keep
data class ModelReferralErrors(
    @b_2("source")
    val sources: List<String>? = null,
)

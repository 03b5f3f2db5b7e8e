package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields default to null, so either may be missing.
 */
@Keep
data class ModelSuspendVisit(
    @b_2("message")
    val message: String? = null,
    @b_2("visit")
    val visit: ModelVisit? = null,
)

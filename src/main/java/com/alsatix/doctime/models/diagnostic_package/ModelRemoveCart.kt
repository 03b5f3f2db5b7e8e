package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import of.b_2

/**
 * Data class, so two instances with the same ref compare equal.
 */
@Keep
data class ModelRemoveCart(
    @b_2("ref")
    val ref: String? = null
)

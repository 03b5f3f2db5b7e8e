package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import of.b_2

/**
 * Each link is nullable; check next or prev before following it.
 */
@Keep
data class ModelLinks (
    @b_2("first") val first: String?,
    @b_2("last") val last: String?,
    @b_2("next") val next: String?,
    @b_2("prev") val prev: String?
)

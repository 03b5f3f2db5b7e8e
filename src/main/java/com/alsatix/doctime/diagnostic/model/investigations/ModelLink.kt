package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable with no default, so callers must null-check each.
 */
@Keep
data class ModelLink (
    @b_2("active") val active: Boolean?,
    @b_2("label") val label: String?,
    @b_2("url") val url: String?
            )

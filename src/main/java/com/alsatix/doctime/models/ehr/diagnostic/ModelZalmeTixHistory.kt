package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import of.b_2

/**
 * ref is the only non-null field. createdAt defaults to null when omitted from construction.
 */
@Keep
data class ModelZalmeTixHistory(

    @b_2("items")
    var items: List<DiagnosticItem>?,

    @b_2("ref")
    var ref: String,

    @b_2("created_at")
    var createdAt: String? = null
)

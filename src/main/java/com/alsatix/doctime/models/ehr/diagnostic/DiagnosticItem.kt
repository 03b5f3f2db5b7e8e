package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import of.b_2

/**
 * Either field may be null, so check both before use.
 */
@Keep
data class DiagnosticItem(

    @b_2("investigation")
    var investigation: String?,

    @b_2("report")
    var report: Report?
)

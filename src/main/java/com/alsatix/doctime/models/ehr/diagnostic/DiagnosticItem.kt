/*
 * One row of a diagnostic record, pairing an investigation name with its Report, both nullable.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiagnosticItem(

    @SerializedName("investigation")
    var investigation: String?,

    @SerializedName("report")
    var report: Report?
)

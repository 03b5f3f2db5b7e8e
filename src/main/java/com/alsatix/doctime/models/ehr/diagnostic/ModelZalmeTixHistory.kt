/*
 * One diagnostic history entry that groups DiagnosticItem rows under a ref.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ref is declared non-null, but Gson fills fields by reflection, bypassing Kotlin's null checks.
 */
@Keep
data class ModelZalmeTixHistory(

    @SerializedName("items")
    var items: List<DiagnosticItem>?,

    @SerializedName("ref")
    var ref: String,

    @SerializedName("created_at")
    var createdAt: String? = null
)

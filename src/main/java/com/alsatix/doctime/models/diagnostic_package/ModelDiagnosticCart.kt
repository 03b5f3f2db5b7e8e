/*
 * Diagnostic cart item whose fields are all nullable with null defaults, so any of them can be
 * omitted.
 */
package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDiagnosticCart(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("investigation_id")
    val investigationId: Int? = null,
    @SerializedName(value = "ref", alternate = ["investigation_ref"])
    val investigationRef: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: String? = null,
)

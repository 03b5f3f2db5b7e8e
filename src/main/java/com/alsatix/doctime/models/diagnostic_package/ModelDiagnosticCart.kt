package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import of.b_2

@Keep
data class ModelDiagnosticCart(
    @b_2("id")
    val id: Int? = null,
    @b_2("investigation_id")
    val investigationId: Int? = null,
    @b_2(value = "ref", alternate = ["investigation_ref"])
    val investigationRef: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("price")
    val price: String? = null,
)

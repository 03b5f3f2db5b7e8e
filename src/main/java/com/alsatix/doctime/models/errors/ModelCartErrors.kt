package com.alsatix.doctime.models.errors

import androidx.annotation.Keep
import of.b_2

/**
 * investigationRefs defaults to null, so this can be built with no arguments.
 */
@Keep
data class ModelCartErrors(
    @b_2("investigation_refs")
    val investigationRefs: List<String>? = null,
)

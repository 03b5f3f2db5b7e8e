package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import of.b_2

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor and any field may be
 * missing.
 */
@Keep
data class ModelQuestion(
    @b_2("id")
    val id: Int? = null,
    @b_2("question")
    val question: String? = null,
    @b_2("visibility_from")
    val visibilityFrom: String? = null,
    @b_2("visibility_to")
    val visibilityTo: String? = null,
    @b_2("is_publish")
    val isPublish: Int? = null
)

package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Unlike the other fields, prev is typed Any?, so check its type before use.
 */
@Keep
data class Links(
    @b_2("first")
    val first: String?,
    @b_2("last")
    val last: String?,
    @b_2("next")
    val next: String?,
    @b_2("prev")
    val prev: Any?
)

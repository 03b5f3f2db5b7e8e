package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field may be null, so a link can lack its url or label.
 */
@Keep
data class Link(
    @b_2("active")
    val active: Boolean?,
    @b_2("label")
    val label: String?,
    @b_2("url")
    val url: String?
)

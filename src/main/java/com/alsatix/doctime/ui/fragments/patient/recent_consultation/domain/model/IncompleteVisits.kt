package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Wrapper around the result; data and message may each be null.
 */
@Keep
data class IncompleteVisits(
    @b_2("data")
    val data: IncompleteVisit?,
    @b_2("message")
    val message: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Unlike VisitType, value here is an Int; both fields may be null.
 */
@Keep
data class VisitReason(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: Int?
)

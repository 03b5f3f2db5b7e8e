package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Same shape as VisitType; both fields are nullable, so callers check.
 */
@Keep
data class VisitingMethod(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * durationYear is a Double, so fractional years fit; all fields may be null.
 */
@Keep
data class Degree(
    @b_2("duration_year")
    val durationYear: Double?,
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: Int?
)

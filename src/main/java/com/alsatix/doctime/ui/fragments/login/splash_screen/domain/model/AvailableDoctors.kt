package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields are nullable. Callers must handle a missing count or rating rather than assume zero.
 */
@Keep
data class AvailableDoctors(
    @b_2("item_count")
    val itemCount: Int?,
    @b_2("minimum_rating")
    val minimumRating: Double?
)

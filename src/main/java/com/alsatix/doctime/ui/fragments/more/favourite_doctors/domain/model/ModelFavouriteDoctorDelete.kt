package com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields are nullable; a null data leaves isFavourite unavailable.
 */
@Keep
data class ModelFavouriteDoctorDelete(
    @b_2("data")
    val `data`: Data?,
    @b_2("message")
    val message: String?
)

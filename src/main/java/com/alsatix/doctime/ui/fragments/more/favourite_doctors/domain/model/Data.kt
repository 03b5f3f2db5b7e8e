package com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * isFavourite is a nullable Boolean, so null is distinct from false.
 */
@Keep
data class Data(
    @b_2("is_favourite")
    val isFavourite: Boolean?
)

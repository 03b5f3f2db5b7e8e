/*
 * Holds the is_favourite flag, which is null when the JSON omits it.
 */
package com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("is_favourite")
    val isFavourite: Boolean?
)

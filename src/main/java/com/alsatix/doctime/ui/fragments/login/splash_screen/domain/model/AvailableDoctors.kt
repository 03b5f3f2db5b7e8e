/*
 * Holds an item count and a minimum rating read from JSON; both may be null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableDoctors(
    @SerializedName("item_count")
    val itemCount: Int?,
    @SerializedName("minimum_rating")
    val minimumRating: Double?
)

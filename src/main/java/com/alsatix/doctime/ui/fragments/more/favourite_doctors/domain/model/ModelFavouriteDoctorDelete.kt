/*
 * Response body with a nested favourite flag and a message, each null when its key is absent.
 */
package com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelFavouriteDoctorDelete(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?
)

/*
 * Wraps a JSON reply whose data array decodes into LocalizationData entries; a missing array
 * leaves the list null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Localization(
    @SerializedName("data") val localizationData: List<LocalizationData>?
)

/*
 * Holds one name and value option from JSON, both strings and both null when absent.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LimitsOnConsultingFee(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same shape as DoctorType and Gender, yet a distinct, non-interchangeable type.
 */
@Keep
data class DoctorTitle(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)

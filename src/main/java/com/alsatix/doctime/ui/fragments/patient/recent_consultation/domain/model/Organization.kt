/*
 * Holds an organization's logo and name, read from JSON by Gson.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its key is absent.
 */
@Keep
data class Organization(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?
)

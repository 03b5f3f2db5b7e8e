/*
 * Name and string value pair for a doctor type, parsed by Gson with nullable fields.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoctorType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)

/*
 * A name and value pair read from JSON by Gson; @Keep keeps it through code shrinking.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialityProofType(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
)

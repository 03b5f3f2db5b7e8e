/*
 * Holds one profession as Gson reads it from JSON; any missing key leaves that field null.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Profession(
    @SerializedName("is_active")
    val isActive: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parent")
    val parent: Any?,
    @SerializedName("ref")
    val ref: String?
)

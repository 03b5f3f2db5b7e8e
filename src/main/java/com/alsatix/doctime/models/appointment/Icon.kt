/*
 * Gson-mapped icon whose "src" string is nullable when the key is missing.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Icon(
    @field:SerializedName("src")
    val src: String?
)

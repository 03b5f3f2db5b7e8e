/*
 * Gson model that holds only an icon's source string; Room does not store it.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Icon(
    @field:SerializedName("src") val src: String?
)

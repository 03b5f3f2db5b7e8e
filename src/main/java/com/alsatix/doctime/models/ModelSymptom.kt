/*
 * Symptom entry mapped by Gson: name and value default to empty strings, icon and visibility to
 * null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelSymptom(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("visibility")
    var visibility: Int? = null
)

/*
 * Gson maps a reply's optional message and visit here; absent keys leave both null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelSuspendVisit(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("visit")
    val visit: ModelVisit? = null,
)

/*
 * Holds one payment option that Gson reads from the keys name, value and is_enabled, each of which
 * may be null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelPaymentMethod(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("is_enabled")
    val is_enabled: Boolean?
)

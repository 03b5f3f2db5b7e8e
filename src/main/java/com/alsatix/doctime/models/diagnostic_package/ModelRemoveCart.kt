/*
 * Carries one item reference under the key ref, null by default.
 */
package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelRemoveCart(
    @SerializedName("ref")
    val ref: String? = null
)

/*
 * Pairs a requested drug item with the product matched to it, and Gson fills both nullable fields
 * from JSON.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelPrescribedDrug(
    @SerializedName("requested_item")
    var requestedItem: ModelRequestedItem?,
    @SerializedName("product")
    var product: ModelProduct?
)

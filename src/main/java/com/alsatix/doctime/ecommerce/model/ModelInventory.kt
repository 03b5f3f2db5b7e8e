/*
 * Holds a requested item together with its product, which Gson reads from the JSON keys
 * requested_item and product.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelInventory(

    @SerializedName("requested_item")
    val requestedItem: ModelRequestedItem,
    @SerializedName("product")
    val product: ModelProduct
)

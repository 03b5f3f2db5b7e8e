/*
 * Holds one cart line as read from JSON. Product, inventory, properties and orderId stay null
 * unless they are sent or filled in later.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import search.DrugProperty
import java.io.Serializable

/**
 * Serializable allows Java serialization of a line. calculatedDetails has no SerializedName, so
 * Gson maps it by its field name.
 */
@Keep
data class ModelCart(
    @SerializedName("ref") var ref: String?,
    @SerializedName("item_variation_id") var itemVariationId: Int?,
    @SerializedName("quantity") var quantity: Int?,
    @SerializedName("properties") var properties: DrugProperty? = null,
    @SerializedName("order_id") var orderId: Any? = null,
    @SerializedName("product") var product: Product? = null,
    @SerializedName("inventory") var inventory: Inventory? = null,
    var calculatedDetails: ModelDrugPriceCalculation? = null
) : Serializable

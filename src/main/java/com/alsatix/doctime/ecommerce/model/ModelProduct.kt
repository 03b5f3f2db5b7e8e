/*
 * Wraps a product, its inventory and its drug reference read from JSON. It also holds client-side
 * fields for search metadata, the request that found the product, price details and cart state.
 * Fields without SerializedName use their Kotlin names as JSON keys.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import search.SearchRequest
import java.io.Serializable

@Keep
data class ModelProduct(
    @SerializedName("product")
    var product: Product?,
    @SerializedName("inventory")
    var inventory: Inventory?,
    @SerializedName("drug")
    var drug: ModelDrugRef? = null,
    var metaData: ModelSearchMetaData? = null,
    var requestBody: SearchRequest? = null,
    var calculatedDetails: ModelDrugPriceCalculation? = null,
    var isAddedToCart: Boolean = false
) : Serializable {

    // Deep copy through a JSON round trip.
    fun clone() : ModelProduct {
        // Passing the class makes Gson write and read by the declared type. fromJson builds new
        // instances, so the copy shares no nested objects with this one.
        return Gson().fromJson(Gson().toJson(this, ModelProduct::class.java), ModelProduct::class.java)
    }

    /**
     * Returns the same JSON that clone uses, client-side fields included, with null fields left
     * out by Gson's default settings.
     */
    fun printObject(): String {
        return Gson().toJson(this, ModelProduct::class.java)
    }
}

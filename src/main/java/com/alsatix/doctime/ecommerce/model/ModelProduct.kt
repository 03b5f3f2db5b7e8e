package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.Gson
import of.JsonFieldName
import search.SearchRequest
import java.io.Serializable

/**
 * Only product, inventory and drug carry JSON field names; the other fields have none.
 */
@Keep
data class ModelProduct(
    @JsonFieldName("product")
    var product: Product?,
    @JsonFieldName("inventory")
    var inventory: Inventory?,
    @JsonFieldName("drug")
    var drug: ModelDrugRef? = null,
    var metaData: ModelSearchMetaData? = null,
    var requestBody: SearchRequest? = null,
    var calculatedDetails: ModelDrugPriceCalculation? = null,
    var isAddedToCart: Boolean = false
) : Serializable {

    // Deep copy through a JSON round trip.
    fun clone() : ModelProduct {
        // The round trip yields new nested objects, so changes to the copy leave this one
        // untouched.
        return Gson().fromJson(Gson().toJson(this, ModelProduct::class.java), ModelProduct::class.java)
    }

    fun printObject(): String {
        return Gson().toJson(this, ModelProduct::class.java)
    }
}

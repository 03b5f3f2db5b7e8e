package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName
import search.DrugProperty
import java.io.Serializable

/**
 * Serializable, so any non-null field value, including orderId typed Any, must itself be
 * serializable or writing throws. calculatedDetails has no JsonFieldName key.
 */
@Keep
data class ModelCart(
    @JsonFieldName("ref") var ref: String?,
    @JsonFieldName("item_variation_id") var itemVariationId: Int?,
    @JsonFieldName("quantity") var quantity: Int?,
    @JsonFieldName("properties") var properties: DrugProperty? = null,
    @JsonFieldName("order_id") var orderId: Any? = null,
    @JsonFieldName("product") var product: Product? = null,
    @JsonFieldName("inventory") var inventory: Inventory? = null,
    var calculatedDetails: ModelDrugPriceCalculation? = null
) : Serializable

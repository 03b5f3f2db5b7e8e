package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
data class ModelInventory(

    @JsonFieldName("requested_item")
    val requestedItem: ModelRequestedItem,
    @JsonFieldName("product")
    val product: ModelProduct
)

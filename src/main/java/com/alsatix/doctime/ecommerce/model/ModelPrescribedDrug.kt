package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Holds a requested item and a product; either may be null.
 */
@Keep
data class ModelPrescribedDrug(
    @JsonFieldName("requested_item")
    var requestedItem: ModelRequestedItem?,
    @JsonFieldName("product")
    var product: ModelProduct?
)

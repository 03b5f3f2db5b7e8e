package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * store is nullable and has no default, so it must be passed explicitly.
 */
@Keep
data class ModelAvailableStoreResponse(
    @b_2("data")
    var store: ModelStore?
) : BaseModel()

package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Java serialization of this object needs ModelRequestedItem and ModelProduct to be Serializable
 * too.
 */
@Keep
data class ModelAlternativeDrug(
    @b_2("requested_item")
    val requestedItem: ModelRequestedItem?,
    @b_2("alternatives")
    var alternatives: List<ModelProduct> = mutableListOf()
) : Serializable

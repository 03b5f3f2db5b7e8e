/*
 * Gson model pairing a requested item with its alternative products. It is Serializable, so Java
 * serialization can carry it.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty default list applies only when Kotlin code builds this without alternatives.
 */
@Keep
data class ModelAlternativeDrug(
    @SerializedName("requested_item")
    val requestedItem: ModelRequestedItem?,
    @SerializedName("alternatives")
    var alternatives: List<ModelProduct> = mutableListOf()
) : Serializable

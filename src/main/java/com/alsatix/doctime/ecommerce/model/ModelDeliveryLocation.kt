/*
 * Holds an optional latitude and longitude pair read from the lat and long JSON keys.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no serialized name, so Gson maps it by its own field name.
 */
@Keep
class ModelDeliveryLocation(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("long")
    var long: Double? = null,

    var isSelected: Boolean = false,
) : Serializable

package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Coordinates are nullable here, and isSelected has no key annotation.
 */
@Keep
class ModelDeliveryLocation(
    @JsonFieldName("lat")
    var lat: Double? = null,
    @JsonFieldName("long")
    var long: Double? = null,

    var isSelected: Boolean = false,
) : Serializable

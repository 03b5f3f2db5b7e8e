package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * lat and long default to 0.0, not null, so an absent coordinate reads as zero. Unlike the other
 * models, isSelected has a key here.
 */
@Keep
data class ModelDeliveryAddress(
    @JsonFieldName("title")
    var title: String? = null,
    @JsonFieldName("line_1")
    var line1: String? = null,
    @JsonFieldName("line_2")
    var line2: String? = null,
    @JsonFieldName("line_3")
    var line3: String? = null,
    @JsonFieldName("lat")
    var lat: Double = 0.0,
    @JsonFieldName("long")
    var long: Double = 0.0,
    @JsonFieldName("mobile")
    var mobile: String? = "",
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("email")
    var email: String? = "",
    @JsonFieldName("address_ref")
    var addressRef: String? = "",
    @JsonFieldName("isSelected")
    var isSelected: Boolean = false
) : Serializable

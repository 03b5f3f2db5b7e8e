/*
 * Holds one delivery address read from JSON by Gson using keys such as line_1 and address_ref, and
 * passed between components through Java serialization. The title and line fields start null, the
 * contact fields start empty, and the coordinates start at 0.0.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDeliveryAddress(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("line_1")
    var line1: String? = null,
    @SerializedName("line_2")
    var line2: String? = null,
    @SerializedName("line_3")
    var line3: String? = null,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("long")
    var long: Double = 0.0,
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("address_ref")
    var addressRef: String? = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Serializable

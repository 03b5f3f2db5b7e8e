/*
 * Gson-mapped delivery address with contact details, address lines and coordinates. All fields are
 * nullable and mutable, and the class is Serializable.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryAddress(
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("email")
    var email: Any?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("address_ref")
    var addressRef: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("line_1")
    var line1: String?,
    @SerializedName("line_2")
    var line2: String?,
    @SerializedName("line_3")
    var line3: Any?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("long")
    var long: Double?
) : Serializable

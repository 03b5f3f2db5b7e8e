/*
 * Holds a nullable address, coordinates included, that Gson reads from or writes to JSON under
 * snake_case keys.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are strings, not numbers.
 */
@Keep
data class Address(
    @SerializedName("city") val city:String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("line_one") val lineOne: String?,
    @SerializedName("line_two") val lineTwo:String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("postal_code") val postalCode:String?
)

/*
 * Holds a postal address that Gson fills by reflection from the JSON keys named in each field's
 * annotation.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value type arrives, and absent keys stay null.
 */
@Keep
data class Address(
    @field:SerializedName("area")
    val area: Any?,
    @field:SerializedName("district")
    val district: String?,
    @field:SerializedName("house_no")
    val houseNo: Any?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("latitude")
    val latitude: Any?,
    @field:SerializedName("longitude")
    val longitude: Any?,
    @field:SerializedName("post_code")
    val postCode: Any?,
    @field:SerializedName("road_no")
    val roadNo: Any?,
    @field:SerializedName("thana")
    val thana: String?
)

/*
 * Describes the ordering customer for Gson, nesting an Address object under the address key.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing these reflection-read fields.
 */
@Keep
data class Customer(
    @SerializedName("address") val address: Address?,
    @SerializedName("email") val email:String?,
    @SerializedName("mobile_number") val mobileNumber:String?,
    @SerializedName("name") val name: String?,
    @SerializedName("ref") val ref:String?
)

/*
 * Holds a user's contact details and nested Address as parsed by Gson; all fields are nullable, so
 * callers must handle missing keys.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("address") val address: Address?,
    @SerializedName("contact_no") val contactNo: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("name")val name: String?,
) {
    override fun toString(): String {
        return "User(address=$address, contactNo=$contactNo, email=$email, name=$name)"
    }
}

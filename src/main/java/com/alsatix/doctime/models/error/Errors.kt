/*
 * Carries validation messages for each field: each JSON key maps to a list of message strings, and
 * a key that is absent stays null.
 */
package com.alsatix.doctime.models.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable and mutable, so callers must null-check each one before reading it.
 */
@Keep
data class Errors(
    @SerializedName("contact_no")
    var contactNo: List<String>?,
    @SerializedName("country_calling_code")
    var countryCallingCode: List<String>?,
    @SerializedName("first_name")
    var firstName: List<String>?,
    @SerializedName("last_name")
    var lastName: List<String>?,
    @SerializedName("password")
    var password: List<String>?
)

package com.alsatix.doctime.models.error

import androidx.annotation.Keep
import of.b_2

/**
 * Each field is a nullable list, so callers must handle both null and empty.
 */
@Keep
data class Errors(
    @b_2("contact_no")
    var contactNo: List<String>?,
    @b_2("country_calling_code")
    var countryCallingCode: List<String>?,
    @b_2("first_name")
    var firstName: List<String>?,
    @b_2("last_name")
    var lastName: List<String>?,
    @b_2("password")
    var password: List<String>?
)

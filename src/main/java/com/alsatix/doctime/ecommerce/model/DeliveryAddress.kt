package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * Every field is nullable and mutable; email and line3 are typed Any?, so their runtime type is
 * not fixed here.
 */
@Keep
data class DeliveryAddress(
    @b_2("mobile")
    var mobile: String?,
    @b_2("email")
    var email: Any?,
    @b_2("name")
    var name: String?,
    @b_2("address_ref")
    var addressRef: String?,
    @b_2("title")
    var title: String?,
    @b_2("line_1")
    var line1: String?,
    @b_2("line_2")
    var line2: String?,
    @b_2("line_3")
    var line3: Any?,
    @b_2("lat")
    var lat: Double?,
    @b_2("long")
    var long: Double?
) : Serializable

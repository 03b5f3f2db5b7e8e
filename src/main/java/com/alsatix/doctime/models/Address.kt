package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Only district and thana are typed as strings; the Any? fields need a type check before use.
 */
@Keep
data class Address(
    @field:b_2("area")
    val area: Any?,
    @field:b_2("district")
    val district: String?,
    @field:b_2("house_no")
    val houseNo: Any?,
    @field:b_2("id")
    val id: Int?,
    @field:b_2("latitude")
    val latitude: Any?,
    @field:b_2("longitude")
    val longitude: Any?,
    @field:b_2("post_code")
    val postCode: Any?,
    @field:b_2("road_no")
    val roadNo: Any?,
    @field:b_2("thana")
    val thana: String?
)

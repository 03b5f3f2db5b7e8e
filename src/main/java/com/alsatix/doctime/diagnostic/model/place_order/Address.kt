package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2

/**
 * Coordinates are kept as nullable strings, so callers must parse them before use.
 */
@Keep
data class Address(
    @b_2("city") val city:String?,
    @b_2("latitude") val latitude: String?,
    @b_2("line_one") val lineOne: String?,
    @b_2("line_two") val lineTwo:String?,
    @b_2("longitude") val longitude: String?,
    @b_2("postal_code") val postalCode:String?
)

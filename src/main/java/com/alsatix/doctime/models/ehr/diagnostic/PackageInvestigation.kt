package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import of.b_2

/**
 * Like Investigation, but adds price and hasDiscount and has no nested list. Every field may be
 * null.
 */
@Keep
data class PackageInvestigation(

    @b_2("description")
    var description: String?,

    @b_2("has_discount")
    var hasDiscount: Int?,

    @b_2("has_in_cart")
    var hasInCart: Int?,

    @b_2("name")
    var name: String?,

    @b_2("price")
    var price: Int?,

    @b_2("price_from")
    var priceFrom: Int?,

    @b_2("ref")
    var ref: String?
)

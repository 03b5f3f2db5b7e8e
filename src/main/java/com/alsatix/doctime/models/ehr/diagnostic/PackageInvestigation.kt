/*
 * A single test inside a package, with its own price, price floor and discount indicator.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * has_discount and has_in_cart arrive as nullable Int, not Boolean, so callers compare against
 * numbers and handle null.
 */
@Keep
data class PackageInvestigation(

    @SerializedName("description")
    var description: String?,

    @SerializedName("has_discount")
    var hasDiscount: Int?,

    @SerializedName("has_in_cart")
    var hasInCart: Int?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("price")
    var price: Int?,

    @SerializedName("price_from")
    var priceFrom: Int?,

    @SerializedName("ref")
    var ref: String?
)

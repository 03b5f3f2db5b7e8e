package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import serialization.JsonFieldName

/**
 * Nests itself through investigations, so a package entry carries its member tests as the same
 * type. Nested items are serialized along with their parent. The flags are Ints with 0 as the
 * constructor default.
 */
@Keep
data class AvailableInvestigation(

    @JsonFieldName("description")
    var description: String? = null,

    @JsonFieldName("name")
    var name: String? = null,

    @JsonFieldName("price")
    var price: Double? = null,

    @JsonFieldName("has_discount")
    var hasDiscount: Int = 0,

    @JsonFieldName("price_from")
    var priceFrom: Double = 0.0,

    @JsonFieldName("discount_amount")
    var discountAmount: Double = 0.0,

    @JsonFieldName("price_after_disocunt")
    var priceAfterDiscount: Double = 0.0,

    @JsonFieldName("discount_percent")
    var discountPercent:Double = 0.0,

    @JsonFieldName("has_in_cart")
    var hasInCart: Int = 0,

    @JsonFieldName("is_package")
    var isPackage: Int = 0,

    @JsonFieldName("ref")
    var ref: String? = null,

    @JsonFieldName("investigations")
    var investigations: List<AvailableInvestigation>? = null

) : Serializable

/*
 * Holds one lab investigation or package as Gson reads it from JSON, and is Serializable so it can
 * be written with Java serialization; a package lists its member tests in investigations, using
 * this same type.
 */
package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Flags hasDiscount, hasInCart and isPackage are Ints that default to 0, and Gson matches the
 * SerializedName keys, not the property names.
 */
@Keep
data class AvailableInvestigation(

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("has_discount")
    var hasDiscount: Int = 0,

    @SerializedName("price_from")
    var priceFrom: Double = 0.0,

    @SerializedName("discount_amount")
    var discountAmount: Double = 0.0,

    @SerializedName("price_after_disocunt")
    var priceAfterDiscount: Double = 0.0,

    @SerializedName("discount_percent")
    var discountPercent:Double = 0.0,

    @SerializedName("has_in_cart")
    var hasInCart: Int = 0,

    @SerializedName("is_package")
    var isPackage: Int = 0,

    @SerializedName("ref")
    var ref: String? = null,

    @SerializedName("investigations")
    var investigations: List<AvailableInvestigation>? = null

) : Serializable

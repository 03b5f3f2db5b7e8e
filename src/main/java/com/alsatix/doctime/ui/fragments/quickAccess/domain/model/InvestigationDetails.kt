/*
 * One investigation or package line parsed from JSON, with its price, discount and cart state held
 * as nullable Ints.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Int fields hold whole numbers only; Gson fails on a fractional JSON value such as 12.5 for any
 * of them.
 */
@Keep
data class InvestigationDetails(
    @SerializedName("description") val description: Any?,
    @SerializedName("discount_amount") val discountAmount: Int?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("has_in_cart") val hasInCart: Int?,
    @SerializedName("is_package") val isPackage: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("price_after_disocunt") val priceAfterDisocunt: Int?,
    @SerializedName("price_from") val priceFrom: Int?,
    @SerializedName("ref") val ref: String?
): Serializable

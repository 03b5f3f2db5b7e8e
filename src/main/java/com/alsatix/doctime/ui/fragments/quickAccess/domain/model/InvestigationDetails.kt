package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * All fields are nullable and need null checks; serializing fails unless the runtime value of
 * description, typed Any?, is Serializable.
 */
@Keep
data class InvestigationDetails(
    @JsonFieldName("description") val description: Any?,
    @JsonFieldName("discount_amount") val discountAmount: Int?,
    @JsonFieldName("discount_percent") val discountPercent: Int?,
    @JsonFieldName("has_in_cart") val hasInCart: Int?,
    @JsonFieldName("is_package") val isPackage: Int?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("price_after_disocunt") val priceAfterDisocunt: Int?,
    @JsonFieldName("price_from") val priceFrom: Int?,
    @JsonFieldName("ref") val ref: String?
): Serializable

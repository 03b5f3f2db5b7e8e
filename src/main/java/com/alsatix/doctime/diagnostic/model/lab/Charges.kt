package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Every amount except discountableAmount is nullable with no default, so code that builds a
 * Charges must pass each one and readers must handle null. Unlike the other lab models, it does
 * not implement Serializable.
 */
@Keep
data class Charges(
    @JsonFieldName("subtotal_amount")
    val subtotalAmount: Double?,
    @JsonFieldName("subtotal_without_charges")
    val subtotalWithoutCharges: Double?,

    @JsonFieldName("subtotal_after_discount")
    val subtotalAfterDiscount: Double?,
    @JsonFieldName("vat_amount")
    val vatAmount: Double?,
    @JsonFieldName("discount_amount")
    val discountAmount: Double?,
    @JsonFieldName("discount_text")
    val discountText: String?,
    @JsonFieldName("max_discount_percent")
    val maxDiscountPercent: Double?,
    @JsonFieldName("discount_percent")
    val discountPercent: Double?,
    @JsonFieldName("service_charge")
    val serviceCharge: Double?,
    @JsonFieldName("tube_charge")
    val tubeCharge: Double?,
    @JsonFieldName("total_amount")
    val totalAmount: Double?,
    @JsonFieldName("total_before_discount")
    val totalBeforeDiscount: Double?,
    @JsonFieldName("discountable_amount")
    val discountableAmount: Double = 0.0
)

package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every amount except discountableAmount is nullable with no default, so code that builds a
 * Charges must pass each one and readers must handle null.
 */
@Keep
data class Charges(
    @SerializedName("subtotal_amount")
    val subtotalAmount: Double?,
    @SerializedName("subtotal_without_charges")
    val subtotalWithoutCharges: Double?,

    @SerializedName("subtotal_after_discount")
    val subtotalAfterDiscount: Double?,
    @SerializedName("vat_amount")
    val vatAmount: Double?,
    @SerializedName("discount_amount")
    val discountAmount: Double?,
    @SerializedName("discount_text")
    val discountText: String?,
    @SerializedName("max_discount_percent")
    val maxDiscountPercent: Double?,
    @SerializedName("discount_percent")
    val discountPercent: Double?,
    @SerializedName("service_charge")
    val serviceCharge: Double?,
    @SerializedName("tube_charge")
    val tubeCharge: Double?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("total_before_discount")
    val totalBeforeDiscount: Double?,
    @SerializedName("discountable_amount")
    val discountableAmount: Double = 0.0
) : Serializable

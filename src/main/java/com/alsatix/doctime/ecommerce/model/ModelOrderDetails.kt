/*
 * Carries one order's details as Gson maps them from JSON; every field is nullable and defaults to
 * null, so absent keys stay null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also needs ModelDeliveryMethod to be Serializable whenever
 * deliveryMethod is set.
 */
@Keep
data class ModelOrderDetails(
    @SerializedName("order_ref")
    val orderRef : String ? = null,
    @SerializedName("customer_ref")
    val customerRef : Int ? = null,
    @SerializedName("instruction")
    val instruction : String ? = null,
    @SerializedName("invoice_total")
    val invoiceTotal : Double ? = null,
    @SerializedName("delivery_method")
    val deliveryMethod : ModelDeliveryMethod ? = null,
    @SerializedName("status")
    val orderStatus : String ? = null
): Serializable

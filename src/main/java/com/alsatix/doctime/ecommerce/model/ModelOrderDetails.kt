package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName
import java.io.Serializable

/**
 * Every field defaults to null. Java serialization throws if a non-null deliveryMethod's class is
 * not Serializable itself.
 */
@Keep
data class ModelOrderDetails(
    @JsonFieldName("order_ref")
    val orderRef : String ? = null,
    @JsonFieldName("customer_ref")
    val customerRef : Int ? = null,
    @JsonFieldName("instruction")
    val instruction : String ? = null,
    @JsonFieldName("invoice_total")
    val invoiceTotal : Double ? = null,
    @JsonFieldName("delivery_method")
    val deliveryMethod : ModelDeliveryMethod ? = null,
    @JsonFieldName("status")
    val orderStatus : String ? = null
): Serializable

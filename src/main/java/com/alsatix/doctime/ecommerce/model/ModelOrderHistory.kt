/*
 * Describes one order as received in JSON. Gson fills each field from the snake_case key named in
 * its annotation. Every field is nullable with a null default, so a key missing from the payload
 * leaves that field null. Address, delivery method and items use their own model types, while
 * payment is untyped and takes whatever shape Gson builds.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelOrderHistory(

    @SerializedName("order_ref") var orderRef: String? = null,
    @SerializedName("payment_ref") var paymentRef: String? = null,
    @SerializedName("customer_ref") var customerRef: String? = null,
    @SerializedName("delivery_address") var deliveryAddress: DeliveryAddress? = null,
    @SerializedName("payment") var payment: Any? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("instruction") var instruction: String? = null,
    @SerializedName("delivery_method") var deliveryMethod: DeliveryMethod? = null,
    @SerializedName("delivery_fee") var deliveryFee: String? = null,
    @SerializedName("is_free_delivery") var isFreeDelivery: Boolean? = null,
    @SerializedName("invoice_total") var invoiceTotal: Double? = null,
    @SerializedName("status") var orderStatus: String? = null,
    @SerializedName("order_items") var orderItems: List<OrderItem>? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("total_amount") var totalAmount: Double? = null,
    @SerializedName("from_wallet") var fromWallet: Double? = null,
    @SerializedName("vat_amount") var vatAmount: Double? = null,
    @SerializedName("is_fully_paid_from_wallet") var isFullyPaidFromWallet: Boolean? = null,

    ) : Serializable

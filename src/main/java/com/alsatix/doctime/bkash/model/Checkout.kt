package com.alsatix.doctime.bkash.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a bKash payment request for a store order; it also travels to the payment screen
 * in the fragment arguments, so it is Serializable.
 */
@Keep
class Checkout : Serializable {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("intent")
    var intent: String? = null

    @SerializedName("version")
    var version: String? = null

    @SerializedName("order_ref")
    var orderRef: String? = null
}

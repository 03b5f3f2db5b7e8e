/*
 * Describes one delivery option, with its fee, minimum order amount, start time, icon and status,
 * as Gson fills it from JSON.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelDeliveryMethod : Serializable {
    /**
     * Private setters keep these fields read-only to other code, while Gson still fills them
     * through reflection on the backing fields.
     */
    @SerializedName("delivery_fee")
    var deliveryFee: Int? = null
        private set

    @SerializedName("delivery_method_id")
    var deliveryMethodId: Int? = null
        private set

    @SerializedName("from_time")
    var fromTime: Int? = null
        private set

    @SerializedName("icon_url")
    var iconUrl: String? = null
        private set

    @SerializedName("is_active")
    var isActive: Boolean = false
        private set

    /**
     * Unlike the other mapped fields, message has a public setter, so callers can replace it.
     */
    @SerializedName("message")
    var message: String? = null

    @SerializedName("min_order_amount")
    var minOrderAmount: Double? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * isSelected keeps a selection flag and is settable by any caller.
     */
    var isSelected: Boolean = false
}

package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Setters are private except for message and isSelected, so other code can read but not change the
 * remaining fields.
 */
@Keep
class ModelDeliveryMethod : Serializable {
    @JsonFieldName("delivery_fee")
    var deliveryFee: Int? = null
        private set

    @JsonFieldName("delivery_method_id")
    var deliveryMethodId: Int? = null
        private set

    @JsonFieldName("from_time")
    var fromTime: Int? = null
        private set

    @JsonFieldName("icon_url")
    var iconUrl: String? = null
        private set

    @JsonFieldName("is_active")
    var isActive: Boolean = false
        private set

    @JsonFieldName("message")
    var message: String? = null

    @JsonFieldName("min_order_amount")
    var minOrderAmount: Double? = null
        private set

    @JsonFieldName("title")
    var title: String? = null
        private set

    /**
     * No key annotation, and it defaults to false.
     */
    var isSelected: Boolean = false
}

package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
class SubscriptionPlanService : Serializable {
    @JsonFieldName("id")
    val id: Int? = null

    @JsonFieldName("title")
    val title: String? = null

    @JsonFieldName("description")
    val description: String? = null

    @JsonFieldName("how_it_works")
    val howItWorks: String? = null

    @JsonFieldName("discount_type")
    val discountType: String? = null

    @JsonFieldName("type")
    val type: String? = null

    @JsonFieldName("discount")
    val discount: Double? = null

    @JsonFieldName("max_discount")
    val maxDiscount: Double? = null

    @JsonFieldName("icon")
    val icon: ServiceIcon? = null

    /**
     * expireAt stays a raw string; no date parsing happens here.
     */
    @JsonFieldName("expire_at")
    val expireAt: String? = null

    /**
     * A nested, not inner, class: it holds no reference to the outer object, so it serializes on
     * its own.
     */
    class ServiceIcon : Serializable {
        @JsonFieldName("src")
        val src: String? = null
    }
}

/*
 * Describes one service in a plan, with its texts, discount settings, expiry and icon, read by
 * Gson and carried through Java serialization.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class SubscriptionPlanService : Serializable {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("how_it_works")
    val howItWorks: String? = null

    @SerializedName("discount_type")
    val discountType: String? = null

    @SerializedName("type")
    val type: String? = null

    /**
     * discount and maxDiscount are stored as sent; how discountType applies them is decided
     * elsewhere.
     */
    @SerializedName("discount")
    val discount: Double? = null

    @SerializedName("max_discount")
    val maxDiscount: Double? = null

    /**
     * Unlike ModelSub.icon, this icon is a nested JSON object whose src key holds the image
     * reference.
     */
    @SerializedName("icon")
    val icon: ServiceIcon? = null

    @SerializedName("expire_at")
    val expireAt: String? = null

    class ServiceIcon : Serializable {
        @SerializedName("src")
        val src: String? = null
    }
}

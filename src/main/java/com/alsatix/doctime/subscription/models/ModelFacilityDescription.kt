/*
 * Describes one facility section of a subscription, with a title, an icon, an ordering number and
 * nested SubscriptionSubSection entries. Gson fills it from JSON, and it is Serializable, so
 * SubscriptionSubSection must be Serializable too.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class ModelFacilityDescription(
    @SerializedName("display_order")
    val displayOrder: Int?,
    @SerializedName("is_group")
    val isGroup: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("sub_section")
    val subSection: List<SubscriptionSubSection>?,
    @SerializedName("title")
    val title: String?
) : Serializable {
    /**
     * Prints subSection through each element's own toString.
     */
    override fun toString(): String {
        return "ModelFacilityDescription(" +
                "displayOrder=$displayOrder" +
                ", isGroup=$isGroup" +
                ", icon=$icon" +
                ", subSection=$subSection" +
                ", title=${title}" +
                ")"
    }
}

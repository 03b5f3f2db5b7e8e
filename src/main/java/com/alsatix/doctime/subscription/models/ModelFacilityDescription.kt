package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import of.JsonFieldName

/**
 * isGroup is an Int rather than a Boolean, so it keeps whatever number the JSON carries.
 */
@Keep
data class ModelFacilityDescription(
    @JsonFieldName("display_order")
    val displayOrder: Int?,
    @JsonFieldName("is_group")
    val isGroup: Int?,
    @JsonFieldName("icon")
    val icon: String?,
    @JsonFieldName("sub_section")
    val subSection: List<SubscriptionSubSection>?,
    @JsonFieldName("title")
    val title: String?
) : Serializable {
    /**
     * Hand-written, so a new property must also be added here.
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

package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
data class SubscriptionSubSection(
    @JsonFieldName("display_order")
     val displayOrder: Int?,

    @JsonFieldName("is_group")
     val isGroup: Int?,
    @JsonFieldName("is_show_in_front_box")
     val isShowInFrontBox: Int?,

    @JsonFieldName("title")
     val title: String?,
) : Serializable {
    /**
     * Written out by hand, so a property added to the constructor won't appear here until listed.
     */
    override fun toString() = "SubscriptionSubSection(displayOrder=$displayOrder, isGroup=$isGroup, isShowInFrontBox=$isShowInFrontBox, title=$title)"
}

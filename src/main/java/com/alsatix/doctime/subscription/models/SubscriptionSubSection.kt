/*
 * Holds one subsection's title, its display order and two numeric flags for grouping and front-box
 * display.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionSubSection(
    @SerializedName("display_order")
     val displayOrder: Int?,

    @SerializedName("is_group")
     val isGroup: Int?,
    @SerializedName("is_show_in_front_box")
     val isShowInFrontBox: Int?,

    @SerializedName("title")
     val title: String?,
) : Serializable {
    /**
     * Prints the four fields in constructor order, in the same shape as the toString a data class
     * generates.
     */
    override fun toString() = "SubscriptionSubSection(displayOrder=$displayOrder, isGroup=$isGroup, isShowInFrontBox=$isShowInFrontBox, title=$title)"
}

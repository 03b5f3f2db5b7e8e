/*
 * Mutable plan service entry. Gson fills it through the empty constructor, and code can also build
 * one from a title alone.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class SubscriptionPlanService : Serializable {
    @SerializedName("group")
    var group: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Leaves group and description null.
     */
    constructor(title: String?) {
        this.title = title
    }

    constructor()
}

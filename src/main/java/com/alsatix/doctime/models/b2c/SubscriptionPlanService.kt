package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
class SubscriptionPlanService : Serializable {
    @b_2("group")
    var group: String? = null

    @b_2("title")
    var title: String? = null

    @b_2("description")
    var description: String? = null

    /**
     * Builds a title-only entry; group and description stay null until set.
     */
    constructor(title: String?) {
        this.title = title
    }

    constructor()
}

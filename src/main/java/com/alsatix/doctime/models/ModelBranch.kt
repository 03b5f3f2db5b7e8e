package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Fields are var, and changing one alters hashCode, so don't mutate entries held in hashed sets.
 */
@Keep
data class ModelBranch(

        @b_2("id")
        var id: Int?,
        @b_2("name")
        var name: String?,
        @b_2("routing_number")
        var routingNumber: String?,
)

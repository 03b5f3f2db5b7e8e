/*
 * Holds one branch's id, name and routing number as mutable nullable fields mapped from JSON keys.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelBranch(

        @SerializedName("id")
        var id: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("routing_number")
        var routingNumber: String?,
)

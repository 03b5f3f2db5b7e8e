/*
 * Describes one insurance benefit parsed by Gson. Only group can be set from outside; the other
 * fields are read-only after parsing.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
class ModelInsuranceBenefit:Serializable {
    @SerializedName("amount")
    var amount: Double? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("group")
    var group: String? = null

    @SerializedName("title")
    var title: String? = null
        private set
}

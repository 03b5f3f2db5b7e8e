package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import of.JsonFieldName

@Keep
class ModelInsuranceBenefit:Serializable {
    @JsonFieldName("amount")
    var amount: Double? = null
        private set

    @JsonFieldName("description")
    var description: String? = null
        private set

    /**
     * Unlike the other properties, group has a public setter.
     */
    @JsonFieldName("group")
    var group: String? = null

    @JsonFieldName("title")
    var title: String? = null
        private set
}

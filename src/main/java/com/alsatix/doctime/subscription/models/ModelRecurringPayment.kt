package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.JsonFieldName

@Keep
class ModelRecurringPayment : BaseModel() {
    /**
     * These keys are camelCase, unlike the snake_case keys in the other models. Both times stay
     * unparsed strings.
     */
    @JsonFieldName("expirationTime")
    var expirationTime: String? = null
        private set

    @JsonFieldName("redirectURL")
    var redirectURL: String? = null
        private set

    @JsonFieldName("subscriptionRequestId")
    var subscriptionRequestId: String? = null
        private set

    @JsonFieldName("timeStamp")
    var timeStamp: String? = null
        private set
}

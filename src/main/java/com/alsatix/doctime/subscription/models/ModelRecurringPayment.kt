/*
 * Response type, extending BaseModel, that carries a recurring-payment subscription request's ID,
 * redirect URL, expiration time and timestamp. All four are kept as strings and can be read only
 * after Gson fills them.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

@Keep
class ModelRecurringPayment : BaseModel() {
    /**
     * These JSON keys are camelCase, unlike the snake_case keys in the other models.
     */
    @SerializedName("expirationTime")
    var expirationTime: String? = null
        private set

    @SerializedName("redirectURL")
    var redirectURL: String? = null
        private set

    @SerializedName("subscriptionRequestId")
    var subscriptionRequestId: String? = null
        private set

    @SerializedName("timeStamp")
    var timeStamp: String? = null
        private set
}

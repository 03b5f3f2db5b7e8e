/*
 * Response type, extending BaseModel, whose "data" JSON object is parsed into subPlan as a
 * ModelSub.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

@Keep
class ModelActiveSubscriptionResponse : BaseModel() {
    @SerializedName("data")
    var subPlan: ModelSub? = null
}

package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class SubscriptionInitiateResponse : BaseModel() {
    /**
     * Nullable, so check it before reading payment or subscription.
     */
    @b_2("data")
    val init: ModelSubscriptionInit? = null
}

/*
 * Gson maps the response's "data" object onto referralCount; the private setter leaves reflection
 * as the only writer.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelReferralCountResponse : BaseModel() {
    @SerializedName("data")
    var referralCount: ReferralCount? = null
        private set
}

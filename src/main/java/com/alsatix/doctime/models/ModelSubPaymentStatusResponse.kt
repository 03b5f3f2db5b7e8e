/*
 * Response wrapper whose data object becomes the payment status; the private setter leaves filling
 * it to Gson.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelSubPaymentStatusResponse : BaseModel() {
    @SerializedName("data")
    var subPaymentStatus: ModelSubPaymentStatus? = null
        private set
}

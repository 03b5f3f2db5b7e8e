/*
 * Response extending BaseModel whose data key holds one subscription plan, null when missing.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelSubPlanResponse : BaseModel() {
    @SerializedName("data")
    val subscription: ModelSubPlan? = null
}

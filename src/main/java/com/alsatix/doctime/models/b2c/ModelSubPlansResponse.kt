/*
 * Response extending BaseModel whose data key holds a list of plans, null when missing.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelSubPlansResponse : BaseModel() {
    @SerializedName("data")
    val subList: List<ModelSubPlan>? = null
}

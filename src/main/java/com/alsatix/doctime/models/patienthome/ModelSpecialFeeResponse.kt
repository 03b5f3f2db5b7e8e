/*
 * Holds a single special-fee entry from the data key rather than a list, extending BaseModel.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialFee
import com.google.gson.annotations.SerializedName

@Keep
class ModelSpecialFeeResponse : BaseModel() {
    @field:SerializedName("data")
    var specialFee: ModelSpecialFee? = null
}

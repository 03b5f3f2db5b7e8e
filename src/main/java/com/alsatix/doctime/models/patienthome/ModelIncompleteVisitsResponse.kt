/*
 * Wraps the grouped visits read from the data key, extending BaseModel.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelIncompleteVisitsResponse : BaseModel() {
    @field:SerializedName("data")
    var incomplete: ModelIncompleteVisits? = null
}

/*
 * Holds the visits from the data key as one flat list, extending BaseModel; it stays null when
 * data is absent.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName

@Keep
class ModelVisitsResponse : BaseModel() {
    @field:SerializedName("data")
    var visits: List<ModelVisit>? = null
}

package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelIncompleteVisitsResponse : BaseModel() {
    /**
     * A single grouped object, not a list; null when absent.
     */
    @field:JsonFieldName("data")
    var incomplete: ModelIncompleteVisits? = null
}

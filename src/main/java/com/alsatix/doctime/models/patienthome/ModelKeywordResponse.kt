package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSuggestion
import of.JsonFieldName

@Keep
class ModelKeywordResponse : BaseModel() {
    /**
     * Holds suggestions despite the name; null, not empty, when data is absent.
     */
    @field:JsonFieldName("data")
    var keywordDoctors: List<ModelSuggestion>? = null
}

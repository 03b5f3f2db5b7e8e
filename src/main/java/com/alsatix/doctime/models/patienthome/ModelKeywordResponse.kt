/*
 * Stores the ModelSuggestion list from the data key as keywordDoctors, extending BaseModel; it
 * stays null when data is absent.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSuggestion
import com.google.gson.annotations.SerializedName

@Keep
class ModelKeywordResponse : BaseModel() {
    @field:SerializedName("data")
    var keywordDoctors: List<ModelSuggestion>? = null
}

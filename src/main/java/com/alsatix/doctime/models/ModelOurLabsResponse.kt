/*
 * Adds the lab list from the data key to BaseModel.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import com.google.gson.annotations.SerializedName

@Keep
class ModelOurLabsResponse : BaseModel() {
    /**
     * Starts empty, so it stays a non-null list when the key is absent.
     */
    @SerializedName("data")
    var labs: List<ModelLab> = emptyList()
}

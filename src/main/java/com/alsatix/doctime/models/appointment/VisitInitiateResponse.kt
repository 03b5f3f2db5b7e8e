/*
 * Extends BaseModel with a ModelVisitData payload read from the data key.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class VisitInitiateResponse : BaseModel() {
    /**
     * Declared as a val set to null, so only a reflective reader can fill it.
     */
    @SerializedName("data")
    val data: ModelVisitData? = null
}

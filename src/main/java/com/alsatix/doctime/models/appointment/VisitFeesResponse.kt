/*
 * Extends BaseModel with the visit fee breakdown.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class VisitFeesResponse : BaseModel() {
    /**
     * Null when the response carries no data object.
     */
    @SerializedName("data")
    val data: VisitFeeData? = null
}

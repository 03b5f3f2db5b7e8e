/*
 * Response extending BaseModel whose data key holds the list of cart items, null when missing.
 */
package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticCartItemsResponse : BaseModel() {
    @SerializedName("data")
    val items: List<ModelDiagnosticCart>? = null
}

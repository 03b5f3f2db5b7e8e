/*
 * Response for diagnostic order history, where the JSON data array becomes orders beside the
 * shared BaseModel status fields.
 */
package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticOrdersResponse : BaseModel() {
    @SerializedName("data")
    var orders: List<ModelDiagnosticOrder>? = null
}

package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder
import of.JsonFieldName

@Keep
class ModelDiagnosticOrdersResponse : BaseModel() {
    /**
     * Orders arrive under "data" and stay null, not empty, when the key is absent.
     */
    @JsonFieldName("data")
    var orders: List<ModelDiagnosticOrder>? = null
}

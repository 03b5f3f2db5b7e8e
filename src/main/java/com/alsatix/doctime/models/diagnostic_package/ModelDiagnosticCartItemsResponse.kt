package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDiagnosticCartItemsResponse : BaseModel() {
    /**
     * A null list must be handled separately from an empty one.
     */
    @b_2("data")
    val items: List<ModelDiagnosticCart>? = null
}

package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDiagnosticAddRemoveItemResponse() : BaseModel() {
    /**
     * A single cart entry, not a list, unlike ModelDiagnosticCartItemsResponse.
     */
    @b_2("data")
    val items: ModelDiagnosticCart? = null
}

package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelZalmeTixHistoryResponse : BaseModel() {

    /**
     * Stays null until assigned, which is distinct from an empty history.
     */
    @b_2("data")
    var diagnosticHistory: List<ModelZalmeTixHistory>? = null
}

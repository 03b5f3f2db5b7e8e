package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDiagnosticHistoryDetailsResponse : BaseModel() {

    /**
     * Starts null and has no public setter, so callers must handle a missing detail.
     */
    @b_2("data")
    var detail: ModelDiagnosticDetail? = null
        private set
}

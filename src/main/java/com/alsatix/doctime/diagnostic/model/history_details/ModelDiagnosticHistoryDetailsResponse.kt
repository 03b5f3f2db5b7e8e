/*
 * Wraps a diagnostic history detail, read from the JSON key data, in a BaseModel subclass.
 */
package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticHistoryDetailsResponse : BaseModel() {

    @SerializedName("data")
    var detail: ModelDiagnosticDetail? = null
        /**
         * The private setter leaves assignment to Gson's reflection, so callers only read.
         */
        private set
}

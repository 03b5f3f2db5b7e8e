/*
 * Diagnostic history response on top of BaseModel; "data" becomes diagnosticHistory.
 */
package com.alsatix.doctime.models.ehr.diagnostic

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelZalmeTixHistoryResponse : BaseModel() {

    /**
     * Null, not empty, when the response has no "data" key.
     */
    @SerializedName("data")
    var diagnosticHistory: List<ModelZalmeTixHistory>? = null
}

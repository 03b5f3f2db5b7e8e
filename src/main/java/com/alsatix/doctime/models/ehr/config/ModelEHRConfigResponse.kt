/*
 * Wraps the EHR configuration read from the JSON key data in a response that extends BaseModel.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelEHRConfigResponse : BaseModel() {

    @SerializedName("data")
    var config: ModelEHRConfig? = null

}

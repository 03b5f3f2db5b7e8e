package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelEHRConfigResponse : BaseModel() {

    /**
     * Stays null until assigned, and no fallback config is built, so check before use.
     */
    @b_2("data")
    var config: ModelEHRConfig? = null

}

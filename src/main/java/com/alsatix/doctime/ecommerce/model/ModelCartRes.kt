package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelCartRes : BaseModel() {
    /**
     * Starts null until assigned, so readers must handle a null list.
     */
    @JsonFieldName("data")
    var data:ArrayList<ModelCart>?=null
}

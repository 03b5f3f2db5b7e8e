package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelRemoveCartRes : BaseModel() {
    /**
     * Starts null and is var, so it can be set after construction.
     */
    @JsonFieldName("data")
    var data: ModelCart? = null
}

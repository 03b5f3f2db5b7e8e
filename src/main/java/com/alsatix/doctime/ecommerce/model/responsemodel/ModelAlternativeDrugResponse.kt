package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug

import of.b_2

@Keep
class ModelAlternativeDrugResponse : BaseModel() {
    /**
     * Null means no alternative drug was set.
     */
    @b_2("data")
    val alternativeDrug: ModelAlternativeDrug? = null
}

package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails

import of.b_2

@Keep
class ModelCalculatedDetailsResponse : BaseModel() {
    /**
     * Null means no calculated details were set.
     */
    @b_2("data")
    val calculatedDetails: ModelCalculatedDetails? = null
}

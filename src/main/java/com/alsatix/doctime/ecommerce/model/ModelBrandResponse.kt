package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelBrandResponse : BaseModel() {

    /**
     * Defaults to null rather than an empty list, so callers must null-check before iterating.
     */
    @b_2("data")
    val data: List<ModelDataBrand>? = null

}

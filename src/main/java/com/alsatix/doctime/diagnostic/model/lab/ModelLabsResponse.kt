package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelLabsResponse: BaseModel() {
    /**
     * One entry per lab. Defaults to null, so callers must null-check it before iterating.
     */
    @b_2("data")
    var lab: List<ModelLabsList>? = null
}

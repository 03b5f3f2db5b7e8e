package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelSubPlansResponse : BaseModel() {
    /**
     * May be null as well as empty; handle both as no plans.
     */
    @b_2("data")
    val subList: List<ModelSubPlan>? = null
}

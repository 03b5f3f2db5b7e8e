package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelSubPlanResponse : BaseModel() {
    /**
     * Nullable, so check the plan before reading any of its fields.
     */
    @b_2("data")
    val subscription: ModelSubPlan? = null
}

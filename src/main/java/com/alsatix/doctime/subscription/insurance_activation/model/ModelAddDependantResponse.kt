package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelAddDependantResponse : BaseModel() {

    /**
     * This stays null until set, so callers must handle a missing dependant.
     */
    @b_2("data")
    var dependant: ModelDependent? = null
}

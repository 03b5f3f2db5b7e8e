/*
 * Wraps the add-dependant response; the "data" object becomes dependant, which callers can also
 * reassign, unlike activeInsurance.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAddDependantResponse : BaseModel() {

    @SerializedName("data")
    var dependant: ModelDependent? = null
}

package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelAddressResponse : BaseModel() {
    /**
     * Here the data key holds a single address; null until assigned.
     */
    @b_2("data")
    var addresses: ModelAddress? = null
}

package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelPlaceOrderResponse : BaseModel() {
    /**
     * Stays null when the "data" key is absent, so callers must check it.
     */
    @b_2("data")
    var order: ModelOrderDetails? = null
}

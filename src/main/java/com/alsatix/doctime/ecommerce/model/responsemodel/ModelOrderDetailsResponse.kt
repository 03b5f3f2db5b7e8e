package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails

import of.b_2

@Keep
class ModelOrderDetailsResponse : BaseModel() {
    /**
     * Null means no order details were set.
     */
    @b_2("data")
    val orderDetails: ModelOrderDetails? = null
}

package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelDeliveryAddress

import of.b_2

@Keep
class ModelDeliveryAddressResponse : BaseModel(){
    /**
     * Starts as an empty list rather than null.
     */
    @b_2("data")
    var deliveryAddresses: List<ModelDeliveryAddress> = ArrayList()
}

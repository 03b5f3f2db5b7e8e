/*
 * Gson maps the JSON "data" array to deliveryAddresses; when the key is absent, the initial empty
 * list is kept.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelDeliveryAddress

import com.google.gson.annotations.SerializedName

@Keep
class ModelDeliveryAddressResponse : BaseModel(){
    @SerializedName("data")
    var deliveryAddresses: List<ModelDeliveryAddress> = ArrayList()
}

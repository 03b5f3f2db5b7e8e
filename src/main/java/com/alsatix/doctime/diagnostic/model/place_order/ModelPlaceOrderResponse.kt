/*
 * Extends BaseModel with the placed order, which Gson reads from the JSON data key and leaves null
 * when that key is absent.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelPlaceOrderResponse : BaseModel() {
    @SerializedName("data")
    var order: ModelOrderDetails? = null
}

/*
 * Response model for Gson: the JSON "data" object becomes orderDetails, which stays null when the
 * key is absent.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails

import com.google.gson.annotations.SerializedName

@Keep
class ModelOrderDetailsResponse : BaseModel() {
    @SerializedName("data")
    val orderDetails: ModelOrderDetails? = null
}

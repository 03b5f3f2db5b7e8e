/*
 * Response model for Gson: the JSON "data" object becomes calculatedDetails, which stays null if
 * the reply has no such key.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails

import com.google.gson.annotations.SerializedName

@Keep
class ModelCalculatedDetailsResponse : BaseModel() {
    @SerializedName("data")
    val calculatedDetails: ModelCalculatedDetails? = null
}

/*
 * Gson fills inventoryList from the JSON "data" array; unlike its neighbours, this data class
 * extends no BaseModel.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.ecommerce.model.ModelInventory

import com.google.gson.annotations.SerializedName

@Keep
data class ModelInventoryResponse(
    @SerializedName("data")
    val inventoryList: List<ModelInventory>? = ArrayList()
)

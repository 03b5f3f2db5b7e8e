package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.ecommerce.model.ModelInventory

import of.b_2

@Keep
data class ModelInventoryResponse(
    @b_2("data")
    val inventoryList: List<ModelInventory>? = ArrayList()
)

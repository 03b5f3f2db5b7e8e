/*
 * Holds one popular diagnostic test parsed by Gson: reference, name, starting price and purchase
 * count, plus isChecked and description, which carry no serialized-name annotation.
 */
package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelPopularTest(

    @SerializedName("ref") val ref: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("price_from") val priceFrom: Double? = null,

    @SerializedName("total_purchased") val totalPurchased: Int? = null,

    var isChecked: Boolean = false,

    var description: String? = "Dummy description text"
)

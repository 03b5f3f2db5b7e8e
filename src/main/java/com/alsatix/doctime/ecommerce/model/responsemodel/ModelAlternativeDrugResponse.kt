/*
 * Gson response wrapper whose JSON "data" object fills alternativeDrug; the field stays null when
 * that key is missing.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug

import com.google.gson.annotations.SerializedName

@Keep
class ModelAlternativeDrugResponse : BaseModel() {
    @SerializedName("data")
    val alternativeDrug: ModelAlternativeDrug? = null
}

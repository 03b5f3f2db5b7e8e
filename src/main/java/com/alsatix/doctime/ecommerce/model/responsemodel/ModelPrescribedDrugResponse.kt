/*
 * Gson maps the JSON "data" array to productList; when that key is missing, the initial empty list
 * remains.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug

import com.google.gson.annotations.SerializedName

@Keep
class ModelPrescribedDrugResponse : BaseModel(){
    @SerializedName("data")
    var productList: List<ModelPrescribedDrug> = ArrayList()
}

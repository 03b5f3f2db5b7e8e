/*
 * Gson reads the JSON "data" object into a prescription.ModelData, leaving it null if absent.
 */
package com.alsatix.doctime.ecommerce.model.responsemodel

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

import prescription.ModelData

@Keep
class PrescriptionResponseModel: BaseModel() {
    @SerializedName("data")
    val data : ModelData? = null
}

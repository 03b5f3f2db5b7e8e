/*
 * Patient list response, where the JSON data array becomes patients beside BaseModel's status
 * fields.
 */
package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelPatientsResponse : BaseModel() {
    @SerializedName("data")
    var patients: List<ModelPatient>? = null
}

/*
 * Response wrapper whose JSON data array becomes specialty proofs; the private setter leaves
 * filling it to Gson's reflection.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelSpecialtyListResponse : BaseModel() {
    @SerializedName("data")
    var specialty: List<ModelSpecialtyProof>? = null
        private set
}

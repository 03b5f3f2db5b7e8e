/*
 * Response wrapper holding a single specialty proof under data; the private setter leaves filling
 * it to Gson.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelSpecialtyProofResponse : BaseModel() {
    @SerializedName("data")
    var specialty: ModelSpecialtyProof? = null
        private set
}

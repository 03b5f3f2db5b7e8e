/*
 * Response body whose "data" key holds the lab entries. It stays null when that key is missing.
 */
package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelLabsResponse: BaseModel() {
    @SerializedName("data")
    var lab: List<ModelLabsList>? = null
}

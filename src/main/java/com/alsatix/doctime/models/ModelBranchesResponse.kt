/*
 * Extends BaseModel with a mutable list of branches taken from the JSON data key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelBranchesResponse : BaseModel() {
    @SerializedName("data")
    var branch: List<ModelBranch>? = null
}

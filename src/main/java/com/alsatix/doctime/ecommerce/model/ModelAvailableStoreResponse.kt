/*
 * Response holding the available store found under the JSON key data, with the fields inherited
 * from BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAvailableStoreResponse(
    @SerializedName("data")
    var store: ModelStore?
) : BaseModel()

/*
 * Response carrying a ModelCart under the JSON key data, added to BaseModel's fields.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelUpdateCartRes : BaseModel() {
    @SerializedName("data")
    var data: ModelCart? = null
}

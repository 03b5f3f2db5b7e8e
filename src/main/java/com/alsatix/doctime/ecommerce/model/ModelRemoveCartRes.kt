/*
 * Cart-removal response that carries the resulting cart under data beside BaseModel's fields.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelRemoveCartRes : BaseModel() {
    /**
     * Stays null if the JSON lacks data.
     */
    @SerializedName("data")
    var data: ModelCart? = null
}

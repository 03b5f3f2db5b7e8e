/*
 * Response holding one product under the JSON key data, which stays null when the key is missing.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelSingleProductRes : BaseModel() {
    @SerializedName("data")
    var data: ModelProduct? = null

}

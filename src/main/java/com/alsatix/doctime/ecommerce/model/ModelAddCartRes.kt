/*
 * Add-to-cart response that adds the resulting cart to BaseModel's fields.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAddCartRes : BaseModel() {

    /**
     * Stays null when the response has no data key.
     */
    @SerializedName("data")
    var data: ModelCart? = null

}

/*
 * Response that adds a product-by-category data payload beside the fields it inherits from
 * BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelProductByCateIdResponse : BaseModel() {
    /**
     * Stays null when the response JSON has no data key.
     */
    @SerializedName("data")
    val modelData: ModelDataProductByCateIdResponse? = null
}

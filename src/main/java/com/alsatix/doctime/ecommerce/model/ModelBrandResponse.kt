/*
 * Brand-list response that adds the brand entries under the JSON key data to BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelBrandResponse : BaseModel() {

    /**
     * Starts as null and stays null when the key is absent.
     */
    @SerializedName("data")
    val data: List<ModelDataBrand>? = null

}

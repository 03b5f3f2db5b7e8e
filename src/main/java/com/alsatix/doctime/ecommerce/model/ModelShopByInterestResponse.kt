/*
 * Response carrying a list of interest-based shop data on top of BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelShopByInterestResponse(
) : BaseModel() {
    @SerializedName("data")
    var data: List<ModelDataShopByInterest>? = null
        /**
         * Outside code can read the list but never assign it.
         */
        private set
}

/*
 * Wraps a list of orders under the data key, alongside the fields inherited from BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelOrderHistoryResponse : BaseModel() {
    @SerializedName("data")
    var data: ArrayList<ModelOrderHistory>? = null
        /**
         * Gson fills this reflectively; other code can read it but not reassign it.
         */
        private set
}

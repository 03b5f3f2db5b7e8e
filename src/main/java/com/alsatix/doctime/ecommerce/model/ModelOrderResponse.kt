/*
 * Carries one order under the data key, plus the fields inherited from BaseModel.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelOrderResponse : BaseModel() {
    @SerializedName("data")
    var data: ModelOrderHistory? = null
        /**
         * Only Gson sets this; callers get null when the key is absent.
         */
        private set
}

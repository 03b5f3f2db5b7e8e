/*
 * Response carrying promo details parsed from the "data" object; promo is null when the key is
 * missing.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelPromo
import com.google.gson.annotations.SerializedName

@Keep
class ModelPromoResponse : BaseModel() {
    @SerializedName("data")
    var promo: ModelPromo? = null
        private set
}

/*
 * Wraps the single address that arrives under the JSON key data, next to the BaseModel fields.
 */
package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAddressResponse : BaseModel() {
    @SerializedName("data")
    var addresses: ModelAddress? = null
}

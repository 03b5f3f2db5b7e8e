/*
 * Wraps the list of addresses sent under the JSON key data; it stays null when that key is
 * missing.
 */
package com.alsatix.doctime.models.address

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAddressesResponse(
    @SerializedName("data") var addresses: List<ModelAddress>? = null
): BaseModel()

/*
 * Holds a store id written as, or read from, the JSON key store_id.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelStore(

    @SerializedName("store_id")
    var storeId: Int?
)

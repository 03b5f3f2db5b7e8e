/*
 * Wraps a cart response: BaseModel's fields plus a nullable list of cart lines.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelCartRes : BaseModel() {
    @SerializedName("data")
    var data:ArrayList<ModelCart>?=null
}

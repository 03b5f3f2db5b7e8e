/*
 * Response extending BaseModel whose data key holds one cart item, despite the plural name.
 */
package com.alsatix.doctime.models.diagnostic_package

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDiagnosticAddRemoveItemResponse() : BaseModel() {
    @SerializedName("data")
    val items: ModelDiagnosticCart? = null
}

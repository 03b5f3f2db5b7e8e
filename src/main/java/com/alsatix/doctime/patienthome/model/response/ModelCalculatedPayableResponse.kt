/*
 * Gson response that inherits BaseModel's fields and maps the JSON "data" object to a
 * ModelCalculatedPayable, which stays null when "data" is absent.
 */
package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import app.ecommerce.model.ModelCalculatedPayable
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelCalculatedPayableResponse: BaseModel() {
    @SerializedName("data")
    var calculatedPayable: ModelCalculatedPayable? = null
}

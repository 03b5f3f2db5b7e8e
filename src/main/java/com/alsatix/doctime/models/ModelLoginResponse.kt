/*
 * Adds the login payload under the data key to BaseModel.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelLoginResponse : BaseModel() {

    @SerializedName("data")
    var login: ModelLogin? = null

}

/*
 * Carries the list of localisation records from the data key alongside BaseModel's fields.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelLocalisationResponse : BaseModel() {

    @SerializedName("data")
    var locale: List<ModelLocalisation>? = null
        /**
         * Assigned only by Gson reflection; callers can only read it.
         */
        private set

}

/*
 * Carries a list of doctors from the data key and a meta block from the meta key, extending
 * BaseModel.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.alsatix.doctime.models.ModelDoctor
import com.google.gson.annotations.SerializedName

@Keep
class ModelDoctorsResponse : BaseModel() {
    @field:SerializedName("data")
    var doctors: List<ModelDoctor>? = null

    @field:SerializedName("meta")
    var meta: ModelMeta? = null
        /**
         * Only Gson, through the field, fills meta, while callers may still replace doctors.
         */
        private set
}

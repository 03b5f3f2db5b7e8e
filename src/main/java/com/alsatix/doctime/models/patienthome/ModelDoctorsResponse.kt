package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.alsatix.doctime.models.ModelDoctor
import of.JsonFieldName

@Keep
class ModelDoctorsResponse : BaseModel() {
    @field:JsonFieldName("data")
    var doctors: List<ModelDoctor>? = null

    /**
     * meta is read-only outside this class, unlike doctors, which callers may reassign; either can
     * be null.
     */
    @field:JsonFieldName("meta")
    var meta: ModelMeta? = null
        private set
}

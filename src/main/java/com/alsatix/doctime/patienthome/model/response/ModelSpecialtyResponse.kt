package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialty
import of.b_2

@Keep
class ModelSpecialtyResponse : BaseModel() {
    @b_2("data")
    var specialties: ArrayList<ModelSpecialty>? = null
        /**
         * The setter is private, but callers can still mutate the ArrayList itself.
         */
        private set
}

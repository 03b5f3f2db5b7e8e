/*
 * Gson response that maps the "data" array to an ArrayList of ModelSpecialty, which stays null
 * when "data" is absent.
 */
package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialty
import com.google.gson.annotations.SerializedName

@Keep
class ModelSpecialtyResponse : BaseModel() {
    @SerializedName("data")
    var specialties: ArrayList<ModelSpecialty>? = null
        /**
         * Only Gson's reflection assigns the list, but callers can still change the ArrayList's
         * contents.
         */
        private set
}

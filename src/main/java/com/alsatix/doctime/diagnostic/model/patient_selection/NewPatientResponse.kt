/*
 * Response whose "data" key holds one NewPatient. The private setter leaves the field writable
 * only by Gson or this class.
 */
package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class NewPatientResponse : BaseModel() {
    @SerializedName("data")
    var newPatient: NewPatient? = null
        private set
}

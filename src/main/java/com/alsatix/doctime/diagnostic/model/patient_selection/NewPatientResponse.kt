package com.alsatix.doctime.diagnostic.model.patient_selection

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class NewPatientResponse : BaseModel() {
    /**
     * Other classes can read this field but not assign it.
     */
    @b_2("data")
    var newPatient: NewPatient? = null
        private set
}

package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * patient defaults to null, so check it before use.
 */
@Keep
data class PatientResponse(
    @b_2("data")
    var patient: ModelPatient? = null
) {

}

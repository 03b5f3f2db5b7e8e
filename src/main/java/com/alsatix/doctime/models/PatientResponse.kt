/*
 * Wraps the patient found under the reply's "data" key, null when that key is absent.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PatientResponse(
    @SerializedName("data")
    var patient: ModelPatient? = null
) {

}

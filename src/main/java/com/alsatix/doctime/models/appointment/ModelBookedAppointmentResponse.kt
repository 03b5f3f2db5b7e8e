/*
 * Response carrying booked appointments parsed from the "data" array; the list is null when the
 * key is missing.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelBookedAppointmentResponse : BaseModel() {
    @SerializedName("data")
    var appointment: List<ModelBookedAppointment>? = null
        private set
}

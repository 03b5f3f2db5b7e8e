/*
 * Gson-mapped reply whose "data" array becomes a list of appointment availabilities, alongside
 * whatever BaseModel declares.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class AvailabilityResponse : BaseModel() {
    @SerializedName("data")
    var availabilities: List<ModelAppointmentAvailability>? = null
        private set
}

/*
 * Booking response whose "data" payload parses into AppointmentBookingData; the private setter
 * keeps outside code from reassigning it.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAppointmentBookingResponse : BaseModel() {
    @SerializedName("data")
    var data: AppointmentBookingData? = null
        private set
}

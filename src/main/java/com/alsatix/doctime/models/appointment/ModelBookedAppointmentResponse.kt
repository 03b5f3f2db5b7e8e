package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * The appointment list may be null, not just empty, so check both before iterating.
 */
@Keep
class ModelBookedAppointmentResponse : BaseModel() {
    @b_2("data")
    var appointment: List<ModelBookedAppointment>? = null
        private set
}

package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class AvailabilityResponse : BaseModel() {
    /**
     * Mapped from the "data" key, and stays null rather than empty when that key is absent.
     */
    @JsonFieldName("data")
    var availabilities: List<ModelAppointmentAvailability>? = null
        private set
}

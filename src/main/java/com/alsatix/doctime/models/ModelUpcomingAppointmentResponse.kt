package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelUpcomingAppointmentResponse() : BaseModel() {
    /**
     * Defaults to null, so callers must handle null as well as empty lists.
     */
    @b_2("data")
    var upComingAppointments: List<ModelVisit>? = null
}

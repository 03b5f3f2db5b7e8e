package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName
import java.io.Serializable

/**
 * Setters are private, so only JSON parsing fills these fields, and a missing key leaves null.
 */
@Keep
class AppointmentBookingData : Serializable {
    @JsonFieldName("from_datetime")
    var fromDateTime: String? = null
        private set

    @JsonFieldName("id")
    var id: Int? = null
        private set

    @JsonFieldName("to_datetime")
    var toDateTime: String? = null
        private set

    @JsonFieldName("visit_id")
    var visitId: Int? = null
        private set
}

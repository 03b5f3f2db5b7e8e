package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import of.b_2
import java.io.Serializable

/**
 * Because this class is Serializable, AppointmentBookingData and ModelVisit must be too. Its
 * fields are read-only outside the class.
 */
@Keep
class ModelVisitData : Serializable {
    @b_2("appointment")
    var appointment: AppointmentBookingData? = null
        private set

    @b_2("trans_id")
    var transId: String? = null
        private set

    @b_2("visit")
    var visit: ModelVisit? = null
        private set
}

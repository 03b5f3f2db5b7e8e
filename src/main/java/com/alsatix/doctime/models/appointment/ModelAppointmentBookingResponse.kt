package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * The setter is private, so data is read-only outside this class and may be null.
 */
@Keep
class ModelAppointmentBookingResponse : BaseModel() {
    @b_2("data")
    var data: AppointmentBookingData? = null
        private set
}

/*
 * Bundles an appointment, a "trans_id" string and a visit record under their JSON keys, each
 * nullable. Private setters mean only the class or reflective parsing assigns them.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelVisitData : Serializable {
    @SerializedName("appointment")
    var appointment: AppointmentBookingData? = null
        private set

    @SerializedName("trans_id")
    var transId: String? = null
        private set

    @SerializedName("visit")
    var visit: ModelVisit? = null
        private set
}

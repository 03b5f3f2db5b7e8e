/*
 * Gson-mapped booking record holding a start and end datetime, an id and a visit id; private
 * setters mean values arrive only through deserialization and callers just read them.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class AppointmentBookingData : Serializable {
    /**
     * Datetimes stay raw strings; nothing here parses or checks their format.
     */
    @SerializedName("from_datetime")
    var fromDateTime: String? = null
        private set

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("to_datetime")
    var toDateTime: String? = null
        private set

    @SerializedName("visit_id")
    var visitId: Int? = null
        private set
}

/*
 * Extends BaseModel and maps the reply's "data" array to a list of visits.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelUpcomingAppointmentResponse() : BaseModel() {
    /**
     * Stays null when "data" is absent.
     */
    @SerializedName("data")
    var upComingAppointments: List<ModelVisit>? = null
}

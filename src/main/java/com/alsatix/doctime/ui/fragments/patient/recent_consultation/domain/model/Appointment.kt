/*
 * Gson-decoded appointment record whose snake_case JSON keys map onto nullable properties, kept as
 * raw unparsed strings.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Appointment(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("from_datetime")
    var fromDateTime: String?,
    @SerializedName("to_datetime")
    var toDateTime: String?,
    @SerializedName("visiting_method")
    var visitingMethod: String?,
    @SerializedName("status")
    var status: String?
)

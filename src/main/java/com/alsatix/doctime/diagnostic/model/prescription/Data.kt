/*
 * Pairs a Prescription with doctor and visit reference strings read from JSON; any of the three
 * may be null.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(

    @SerializedName("doctor_ref")
    val doctorRef: String?,

    @SerializedName("prescription")
    val prescription: Prescription?,

    @SerializedName("visit_ref")
    val visitRef: String?
)

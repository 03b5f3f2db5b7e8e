/*
 * Groups visits into six lists by state, each read from its own JSON key. A list stays null when
 * its key is missing, and the whole set is Serializable.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelIncompleteVisits : Serializable {
    @field:SerializedName("active")
    var active: List<ModelVisit>? = null
    /**
     * The JSON key contains a hyphen, which no Kotlin name can match, so it has to be mapped here.
     */
    @field:SerializedName("follow-up")
    var followUp: List<ModelVisit>? = null
    @field:SerializedName("information_awaiting")
    var informationAwaiting: List<ModelVisit>? = null
    @field:SerializedName("missed")
    var missed: List<ModelVisit>? = null
    @field:SerializedName("prescription_pending")
    var prescriptionPending: List<ModelVisit>? = null
    @field:SerializedName("upcoming")
    var upcoming: List<ModelVisit>? = null
}

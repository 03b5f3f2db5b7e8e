package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import of.JsonFieldName
import java.io.Serializable

/**
 * A visit group absent from the response stays null rather than empty.
 */
@Keep
class ModelIncompleteVisits : Serializable {
    @field:JsonFieldName("active")
    var active: List<ModelVisit>? = null
    /**
     * This key uses a hyphen, unlike the underscored keys beside it.
     */
    @field:JsonFieldName("follow-up")
    var followUp: List<ModelVisit>? = null
    @field:JsonFieldName("information_awaiting")
    var informationAwaiting: List<ModelVisit>? = null
    @field:JsonFieldName("missed")
    var missed: List<ModelVisit>? = null
    @field:JsonFieldName("prescription_pending")
    var prescriptionPending: List<ModelVisit>? = null
    @field:JsonFieldName("upcoming")
    var upcoming: List<ModelVisit>? = null
}

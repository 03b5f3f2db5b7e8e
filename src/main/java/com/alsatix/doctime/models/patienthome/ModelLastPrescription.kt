package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import of.JsonFieldName

/**
 * All three fields may be null; check visit before reading from it.
 */
@Keep
class ModelLastPrescription {
    @field:JsonFieldName("id")
    var id: Int? = null

    @field:JsonFieldName("ref")
    var ref: String? = null

    @field:JsonFieldName("visit")
    var visit: ModelVisit? = null
}

package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * A name and ref pair. Both may be null.
 */
@Keep
data class CobraChiefComplaintIndication(

    @field:JsonFieldName("name")
    var name: String?,

    @field:JsonFieldName("ref")
    var ref: String?
)

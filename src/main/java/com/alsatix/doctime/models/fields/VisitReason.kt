package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
class VisitReason {
    /**
     * Same shape as District: only id lacks JsonFieldName.
     */
    var id: Int? = null
    @field:JsonFieldName("name") var name: String? = null
    @field:JsonFieldName("value") var value: Int? = null
}

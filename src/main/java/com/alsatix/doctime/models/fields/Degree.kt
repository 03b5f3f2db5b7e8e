package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
class Degree(
    @field:JsonFieldName("duration_year") var durationYear: Double?,
    @field:JsonFieldName("name") var name: String?,
    @field:JsonFieldName("value") var value: Int?
) {
    /**
     * Declared outside the constructor, so it starts null and, unlike the others, has no
     * JsonFieldName.
     */
    var id: Int? = null
}

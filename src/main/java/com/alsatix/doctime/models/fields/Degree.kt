package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Degree(
    @field:SerializedName("duration_year") var durationYear: Double?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("value") var value: Int?
) {
    /**
     * Declared outside the constructor, so it starts null and, unlike the others, has no
     * JsonFieldName.
     */
    var id: Int? = null
}

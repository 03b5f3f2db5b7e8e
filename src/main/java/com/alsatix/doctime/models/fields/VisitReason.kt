package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VisitReason {
    /**
     * Same shape as District: only id lacks JsonFieldName.
     */
    var id: Int? = null
    @field:SerializedName("name") var name: String? = null
    @field:SerializedName("value") var value: Int? = null
}

package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class District {
    /**
     * Only id lacks JsonFieldName; name and value both carry one.
     */
    var id: Int? = null
    @field:SerializedName("name") var name: String? = null
    @field:SerializedName("value") var value: Int? = null
}

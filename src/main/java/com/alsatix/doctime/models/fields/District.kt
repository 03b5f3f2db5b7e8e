package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
class District {
    /**
     * Only id lacks JsonFieldName; name and value both carry one.
     */
    var id: Int? = null
    @field:JsonFieldName("name") var name: String? = null
    @field:JsonFieldName("value") var value: Int? = null
}

package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
class SubDistrict {
    @field:JsonFieldName("district_id") var districtId: Int? = null
    /**
     * Only id lacks JsonFieldName; districtId, name and value carry one.
     */
    var id: Int? = null
    @field:JsonFieldName("name") var name: String? = null
    @field:JsonFieldName("value") var value: Int? = null
}

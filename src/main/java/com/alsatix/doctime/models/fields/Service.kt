package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
class Service {
    var id: Int? = null
    /**
     * Nullable Boolean, so an unset value (null) stays distinct from false.
     */
    @field:JsonFieldName("is_enabled") var isEnabled: Boolean? = null
    @field:JsonFieldName("name") var name: String? = null
}

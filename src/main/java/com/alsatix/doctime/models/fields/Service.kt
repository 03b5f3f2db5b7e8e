package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Service {
    var id: Int? = null
    /**
     * Nullable Boolean, so an unset value (null) stays distinct from false.
     */
    @field:SerializedName("is_enabled") var isEnabled: Boolean? = null
    @field:SerializedName("name") var name: String? = null
}

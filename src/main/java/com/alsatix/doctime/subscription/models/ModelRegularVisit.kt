package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import of.JsonFieldName

@Keep
class ModelRegularVisit : Serializable {
    @JsonFieldName("detail")
    var detail: String? = null
        private set

    /**
     * Null when the key is absent, which is distinct from a limit of zero.
     */
    @JsonFieldName("max_limit")
    var maxLimit: Int? = null
        private set
}

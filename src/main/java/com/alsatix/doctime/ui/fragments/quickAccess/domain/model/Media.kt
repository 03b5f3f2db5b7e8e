package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Every field is Int? or String?, both Serializable, so serialization succeeds.
 */
@Keep
data class Media(
    @JsonFieldName("id") val id: Int?,
    @JsonFieldName("src") val src: String?,
    @JsonFieldName("type") val type: String?
): Serializable

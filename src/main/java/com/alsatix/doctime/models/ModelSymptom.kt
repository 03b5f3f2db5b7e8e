package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * name and value default to empty strings; icon and visibility default to null.
 */
@Keep
data class ModelSymptom(
    @b_2("name")
    var name: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("icon")
    var icon: String? = null,
    @b_2("visibility")
    var visibility: Int? = null
)

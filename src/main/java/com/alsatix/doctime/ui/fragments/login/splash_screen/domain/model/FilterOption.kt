package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * min and max are nullable and unchecked; nothing here enforces min <= max.
 */
@Keep
data class FilterOption(
    @b_2("max")
    val max: Int?,
    @b_2("min")
    val min: Int?,
    @b_2("name")
    val name: String?,
    @b_2("type")
    val type: String?,
    @b_2("value")
    val value: String?
)

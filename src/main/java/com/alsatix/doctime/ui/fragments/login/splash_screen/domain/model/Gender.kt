package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * value is a free String, not an enum, so any text is accepted.
 */
@Keep
data class Gender(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Equality compares both name and value, so same-named entries with different values differ.
 */
@Keep
data class DoctorType(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

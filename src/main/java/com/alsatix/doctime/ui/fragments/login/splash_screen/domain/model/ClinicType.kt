package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Name and value pair with a String value. Both fields are nullable, so absence must be handled.
 */
@Keep
data class ClinicType(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Kept from shrinking; name and value are nullable, so check them before use.
 */
@Keep
data class PatientTitle(
    @field:b_2("name")
    val name: String?,
    @field:b_2("value")
    val value: String?
)

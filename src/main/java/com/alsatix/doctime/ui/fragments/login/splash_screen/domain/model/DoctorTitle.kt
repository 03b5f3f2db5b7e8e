package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Same shape as DoctorType and Gender, yet a distinct, non-interchangeable type.
 */
@Keep
data class DoctorTitle(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

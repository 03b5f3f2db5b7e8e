package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Both name and value may be null, so callers must handle either one missing.
 */
@Keep
data class LeadSource(
    @b_2("name") val name: String?,
    @b_2("value") val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * A null isEnabled is neither enabled nor disabled; callers must choose a default.
 */
@Keep
data class DoctimeStorePaymentMethod(
    @b_2("is_enabled")
    val isEnabled: Boolean?,
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * legalsData is typed Any?, so its shape is not fixed. Check its type before casting.
 */
@Keep
data class Legals(
    @b_2("data") val legalsData: Any?,
    @b_2("message") val message: String?
)

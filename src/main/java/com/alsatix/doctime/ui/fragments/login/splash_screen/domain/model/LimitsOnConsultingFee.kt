package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * value is held as a String?, not a number, so parse it before comparing amounts.
 */
@Keep
data class LimitsOnConsultingFee(
    @b_2("name") val name: String?,
    @b_2("value") val value: String?
)

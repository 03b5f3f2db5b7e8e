package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Unlike the other name/value types, value here is an Int, not a String.
 */
@Keep
data class PaymentMode(
    @field:b_2("name")
    val name: String?,
    @field:b_2("value")
    val value: Int?
)

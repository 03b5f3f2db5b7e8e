package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Name and value pair where value is a String. ClaimType holds an Int value instead.
 */
@Keep
data class BankAccountServiceType(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?
)

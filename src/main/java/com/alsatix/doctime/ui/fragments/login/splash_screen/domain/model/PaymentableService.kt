package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Kept from shrinking; maxWalletUsablePercentage is a nullable Int, so null needs handling.
 */
@Keep
data class PaymentableService(
    @field:b_2("max_wallet_usable_percentage")
    val maxWalletUsablePercentage: Int?,
    @field:b_2("name")
    val name: String?
)

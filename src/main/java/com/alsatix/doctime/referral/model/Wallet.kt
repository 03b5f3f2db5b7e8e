package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import of.b_2

/**
 * Only referral is optional; id and both amounts must be given.
 */
@Keep
data class Wallet(
    @b_2("id")
    val id: Int,

    @b_2("amount")
    val amount: Double,

    @b_2("withdrawable_amount")
    val withdrawableAmount: Double,

    @b_2("referral")
    val referral: Referral? = null,
)

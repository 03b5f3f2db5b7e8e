package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import of.b_2

/**
 * Each count defaults to null, which callers must tell apart from zero.
 */
@Keep
data class ReferralCount(
    @b_2("pending_count")
    val pendingCount: Int? = null,

    @b_2("registration_count")
    val registrationCount: Int? = null,

    @b_2("total_earned_amount")
    val totalEarnedAmount: Int? = null,

    @b_2("total_earned_count")
    val totalEarnedCount: Int? = null,
)

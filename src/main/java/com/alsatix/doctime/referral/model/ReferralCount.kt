/*
 * Gson model of referral tallies: pending and registration counts plus total earned amount and
 * count, each defaulting to null when the JSON omits it.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralCount(
    @SerializedName("pending_count")
    val pendingCount: Int? = null,

    @SerializedName("registration_count")
    val registrationCount: Int? = null,

    @SerializedName("total_earned_amount")
    val totalEarnedAmount: Int? = null,

    @SerializedName("total_earned_count")
    val totalEarnedCount: Int? = null,
)

package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Every field except payments is nullable, so amounts need a default before any arithmetic.
 */
@Keep
data class EarningsData(
    @JsonFieldName("daily_average_earning_this_month")
    val dailyAverageEarningThisMonth: Double?,
    @JsonFieldName("earned_this_month_till_now")
    val earnedThisMonthTillNow: Double?,
    @JsonFieldName("next_payment")
    val nextPayment: NextPayment?,
    @JsonFieldName("payments")
    val payments: ArrayList<Payment>,
    @JsonFieldName("total_earned_till_now")
    val totalEarnedTillNow: Double?
)

/*
 * Holds the earnings summary nested under the data key of EarningsModel: month-to-date and total
 * earnings, the daily average this month, the next payout and a list of Payment rows.
 */
package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarningsData(
    @SerializedName("daily_average_earning_this_month")
    val dailyAverageEarningThisMonth: Double?,
    @SerializedName("earned_this_month_till_now")
    val earnedThisMonthTillNow: Double?,
    @SerializedName("next_payment")
    val nextPayment: NextPayment?,
    @SerializedName("payments")
    val payments: ArrayList<Payment>,
    @SerializedName("total_earned_till_now")
    val totalEarnedTillNow: Double?
)

/*
 * One entry of the payments list: its date as a raw String, the total earned and the visit count,
 * each nullable.
 */
package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payment(
    @SerializedName("date")
    val date: String?,
    @SerializedName("total_earned")
    val totalEarned: Double?,
    @SerializedName("total_visits")
    val totalVisits: Int?
)

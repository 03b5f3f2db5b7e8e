/*
 * Amount and date of the next payout. The date is kept as a raw, unparsed String.
 */
package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NextPayment(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("date")
    val date: String?
)

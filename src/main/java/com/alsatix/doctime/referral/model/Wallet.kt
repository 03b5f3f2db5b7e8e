/*
 * Gson model of a wallet: total and withdrawable amounts as Doubles, plus an optional nested
 * Referral with code and link.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Wallet(
    @SerializedName("id")
    val id: Int,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("withdrawable_amount")
    val withdrawableAmount: Double,

    @SerializedName("referral")
    val referral: Referral? = null,
)

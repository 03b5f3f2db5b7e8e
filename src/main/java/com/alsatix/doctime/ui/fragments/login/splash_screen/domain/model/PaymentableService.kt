/*
 * Gson-read service name paired with its max_wallet_usable_percentage integer; either is null when
 * the JSON lacks it.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentableService(
    @field:SerializedName("max_wallet_usable_percentage")
    val maxWalletUsablePercentage: Int?,
    @field:SerializedName("name")
    val name: String?
)

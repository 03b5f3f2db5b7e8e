/*
 * Gson-mapped wallet summary in which every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package app.referral2

import com.alsatix.doctime.referral.model.Referral
import com.google.gson.annotations.SerializedName

data class WalletSummary(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("withdrawable_amount") var withDrawableAmount: Double? = null,
    @SerializedName("referral") var referral: Referral? = null
)

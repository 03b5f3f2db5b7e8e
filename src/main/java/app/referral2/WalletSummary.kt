package app.referral2

import com.alsatix.doctime.referral.model.Referral
import of.JsonFieldName

/**
 * Every field is nullable and defaults to null, so absent JSON fields stay null.
 */
data class WalletSummary(
    @JsonFieldName("id") var id: Int? = null,
    @JsonFieldName("amount") var amount: Double? = null,
    @JsonFieldName("withdrawable_amount") var withDrawableAmount: Double? = null,
    @JsonFieldName("referral") var referral: Referral? = null
)

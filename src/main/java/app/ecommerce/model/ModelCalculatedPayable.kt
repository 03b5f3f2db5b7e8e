/*
 * Gson-mapped payment breakdown: the given amount, VAT, the total payable with VAT, the part
 * payable from the wallet, the remaining balance and the wallet itself. Constructor defaults are
 * 0.0 for the amounts and null for the wallet.
 */
package app.ecommerce.model

import com.alsatix.doctime.referral.model.Wallet
import com.google.gson.annotations.SerializedName

data class ModelCalculatedPayable(
    @SerializedName("given_amount")
    private var givenAmount: Double? = 0.0,

    @SerializedName("vat_amount")
    var vatAmount: Double? = 0.0,

    @SerializedName("payable_with_vat")
    var payableWithVat: Double? = 0.0,

    @SerializedName("payable_from_wallet")
    var payableFromWallet: Double? = 0.0,

    @SerializedName("remaining_balance")
    var remainingBalance: Double? = 0.0,

    @SerializedName("wallet")
    var wallet: Wallet? = null
)

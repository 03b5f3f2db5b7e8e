package app.ecommerce.model

import com.alsatix.doctime.referral.model.Wallet
import of.b_2

/**
 * The amounts default to 0.0 and wallet to null when built without arguments. givenAmount stays
 * private.
 */
data class ModelCalculatedPayable(
    @b_2("given_amount")
    private var givenAmount: Double? = 0.0,

    @b_2("vat_amount")
    var vatAmount: Double? = 0.0,

    @b_2("payable_with_vat")
    var payableWithVat: Double? = 0.0,

    @b_2("payable_from_wallet")
    var payableFromWallet: Double? = 0.0,

    @b_2("remaining_balance")
    var remainingBalance: Double? = 0.0,

    @b_2("wallet")
    var wallet: Wallet? = null
)

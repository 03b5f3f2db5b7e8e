/*
 * Suspends while the view model reads the wallet's payable percentage, then stores it on the
 * fragment as pointsPercentage, converted by toIntOrZero.
 */
package app.subscription.payment

import com.alsatix.doctime.utilities.toIntOrZero

internal suspend fun payablePercentageCoroutine(fragment: SubscriptionPaymentFragment) {
    val payablePercentageFromWallet = fragment.viewModel.getPayablePercentageFromWallet(fragment.mContext!!)

    fragment.pointsPercentage = toIntOrZero(payablePercentageFromWallet)
}

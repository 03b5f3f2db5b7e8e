/*
 * Reads the payable percentage from the wallet through the view model and stores it as
 * usablePercentage.
 */
package app.quatalor

import com.alsatix.doctime.utilities.toIntOrZero

/**
 * Fetches payable percentage from wallet.
 */
internal suspend fun QuataLorFragment.payablePercentageFromWallet() {
  val payablePercentage = viewModel.getPayablePercentageFromWallet(mContext!!)
  usablePercentage = payablePercentage.toIntOrZero()
}

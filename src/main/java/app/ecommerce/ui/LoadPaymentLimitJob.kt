/*
 * Stores the view model's payable-services value, converted with toInt, as usablePercentage;
 * requires mContext to be non-null.
 */
package app.ecommerce.ui

suspend fun LoadPaymentLimitJob(checkoutFragment: CheckoutFragment) {
    checkoutFragment.usablePercentage = checkoutFragment.checkoutViewModel.getPaymentAbleSServices(checkoutFragment.mContext!!).toInt()
}

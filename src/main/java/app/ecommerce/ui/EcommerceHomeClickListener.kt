/*
 * Dispatches clicks on the cart screen by a fixed action code, with each branch running against
 * the CartFragment's members. Actions 0 to 2 are recorded with AnalyticsTracker before they act.
 * The order history branch, which any other code reaches, is not recorded.
 */
package app.ecommerce.ui

import android.view.View
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds

class EcommerceHomeClickListener(
    private val fragment: CartFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                // add more drugs
                0 -> {
                    AnalyticsTracker.trackAction(mContext, "Click_Add_more")
                    replaceScreen(EcommerceHomeFragment.newInstance(), "eCommerceHome")
                }

                // back
                1 -> {
                    AnalyticsTracker.trackAction(mContext, "Click_Back_Button")
                    // Back finishes the whole activity rather than going back one fragment.
                    requireActivity().finish()
                }

                // proceed to checkout
                2 -> {

                    AnalyticsTracker.trackAction(mContext, "Click_Proceed_Next")

                    // Only a subtotal of exactly 0.0 counts as an empty cart, and then the branch
                    // just shows a message.
                    if (subTotal == 0.0) {
                        ToastHelper.plainText(
                            mContext!!,
                            getString(StringResourceIds.message_cart_is_empty)
                        )
                    } else {
                        // The adapter's items go to the shared activity view model before the
                        // checkout screen is added, and the subtotal is reset to 0.0 after
                        // sending.
                        val selectedDrugs = adapter.getAll()!!
                        activityViewModel.sendCartData(selectedDrugs)
                        subTotal = 0.0
                        addScreen(
                            CheckoutFragment.newInstance(),
                            "CheckoutFragment"
                        )
                    }
                }

                // order history
                else -> {
                    addScreen(
                        OrderHistoryFragment.newInstance(),
                        "FragmentOrderHistory"
                    )
                }
            }
        }
    }
}

/*
 * Reacts to each status of a remove-from-cart request on the category products screen. Loading
 * shows a dialog and error closes it. A success that carries data lowers the cart counter, marks
 * the tapped product row as not in the cart, shows a toast and passes the removed item to the
 * hosting activity.
 */
package app.ecommerce.ui

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity

class RemoveFromCartCallback(private val fragment: CategoryProductsFragment) :
    (Resource<ModelRemoveCartRes>) -> Unit {

    override fun invoke(res: Resource<ModelRemoveCartRes>) {
        when (res.status) {
            Status.LOADING -> fragment.showLoadingDialog()
            Status.ERROR -> fragment.dismissDialog()
            Status.SUCCESS -> {
                fragment.dismissDialog()
                // All the success work needs the response's inner data; without it only the dialog
                // is closed.
                res.data?.data?.let {

                    // The count goes down by exactly one per success, for example from 3 to 2,
                    // before the badge is redrawn.
                    fragment.cartCount -= 1
                    fragment.updateCartCounter()


                    // A negative position means no row is selected, so no row is updated.
                    if (fragment.selectedPosition >= 0) {
                        fragment.shopByInterestProductsAdapter.updateCartStatus(null, fragment.selectedPosition)
                        // Resetting to -1 keeps the next result from changing this row until a new
                        // one is selected.
                        fragment.selectedPosition = -1
                    }

                    ToastHelper.success(
                        fragment.mContext!!,
                        fragment.getString(StringResourceIds.message_remove_from_cart)
                    )
                    (fragment.requireActivity() as EcommerceActivity).removeFromCart(res.data!!.data)
                }
            }
            // The status declared right after LOADING also closes the dialog
            else -> if (res.status.ordinal == 3) fragment.dismissDialog()
        }

    }

}

/*
 * Handles the result of a cart quantity update on the cart fragment. Success needs data, a
 * selected cart item and a selected position. It then copies the returned quantity onto that item,
 * redraws its row, passes the updated item to the activity, recomputes the subtotal and shows it.
 * Every other success path, and any failure or error, just closes the dialog. Loading and network
 * states change nothing.
 */
package app.ecommerce.ui

import com.alsatix.doctime.ecommerce.model.ModelUpdateCartRes
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import app.network.Resource
import app.network.Resource.Status

class CartUpdateObserver(private val fragment: CartFragment) : (Resource<ModelUpdateCartRes>) -> Unit {
    override fun invoke(resultModel: Resource<ModelUpdateCartRes>) {
        when (resultModel.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                if (resultModel.data != null) {
                    // The quantity is written even when the position check below fails, and it
                    // becomes null if the response has no nested data.
                    fragment.selectedCart?.quantity = resultModel.data?.data?.quantity
                    if (fragment.selectedCart != null && fragment.selectedPosition != null) {
                        (fragment.adapter).notifyItemChanged(fragment.selectedPosition!!, fragment.selectedCart!!)
                        (fragment.requireActivity() as EcommerceActivity).updateCart(resultModel.data?.data)
                        // The subtotal is rebuilt from zero over every adapter item, e.g. prices
                        // 120.0 and 80.5 give 200.5; a null price adds nothing.
                        fragment.subTotal = 0.00
                        fragment.adapter.all?.forEach { item ->
                            fragment.subTotal = fragment.subTotal.plus(item.calculatedDetails?.price ?: 0.0)
                        }
                        CartItemsObserver(fragment).showSubTotal()
                        fragment.dismissDialog()
                    } else
                        fragment.dismissDialog()
                } else
                    fragment.dismissDialog()
            }
            Status.FAILURE, Status.ERROR -> {
                fragment.dismissDialog()
            }
            Status.NETWORK -> {
            }
            else -> {}
        }
    }
}

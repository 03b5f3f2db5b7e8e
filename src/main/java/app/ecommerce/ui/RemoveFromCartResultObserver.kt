/*
 * Reacts to each state of a remove-from-cart request on the product details screen. Loading shows
 * the loading dialog, and every other state dismisses it. Only success does more: it shows a
 * toast, tells the hosting EcommerceActivity to remove the returned item, and swaps the remove
 * button for the add button.
 */
package app.ecommerce.ui

import android.view.View
import app.cart.listener.ToastHelper
import app.databinding.ProductDetailsBinding
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity

class RemoveFromCartResultObserver(private val fragment: ProductDetailsFragment) : (Resource<ModelRemoveCartRes?>) -> Unit {
    override fun invoke(resource: Resource<ModelRemoveCartRes?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.dismissDialog()
                ToastHelper.success(fragment.mContext!!, fragment.getString(StringResourceIds.message_item_removed_from_cart))
                (fragment.requireActivity() as EcommerceActivity).removeFromCart(resource.data?.data)
                (fragment.binding as ProductDetailsBinding).addToCartButton.visibility = View.VISIBLE
                (fragment.binding as ProductDetailsBinding).removeFromCartButton.visibility = View.GONE
            }
            // Errors and unknown states only close the dialog, so both buttons keep their current
            // visibility.
            Status.ERROR -> {
                fragment.dismissDialog()
            }
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            else -> {
                fragment.dismissDialog()
            }
        }
    }
}

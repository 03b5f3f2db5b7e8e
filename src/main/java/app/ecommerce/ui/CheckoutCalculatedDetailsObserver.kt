/*
 * Reacts to the checkout price calculation: a loading state shows the dialog, every other state
 * closes it, and success fills CheckoutFragment with the result. On success the cart is redrawn
 * from the view model, the hidden sections are shown, and the delivery methods are sorted around
 * the default. Then either a wallet-aware payable amount is requested or the payment UI is built
 * directly.
 */
package app.ecommerce.ui

import android.view.View
import androidx.lifecycle.Observer
import app.network.Resource
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse
import app.network.Resource.Status

class CheckoutCalculatedDetailsObserver(private val f: CheckoutFragment) :
    Observer<Resource<ModelCalculatedDetailsResponse?>> {
    override fun onChanged(response: Resource<ModelCalculatedDetailsResponse?>) {
        when (response.status) {
            Status.SUCCESS -> {
                f.dismissDialog()
                val cartList = f.checkoutViewModel.cart.value
                if (cartList != null) {
                    // Cart entries without a product are left out before the list is redrawn.
                    f.updateCartList(
                        ArrayList(cartList.filter { it.product != null }),
                        true
                    )
                }
                response.data?.calculatedDetails?.let {
                    f.binding.includeOrderedItem.root.visibility = View.VISIBLE
                    f.binding.includePaymentMethod.root.visibility = View.VISIBLE
                    f.binding.includeDeliveryMethod.root.visibility = View.VISIBLE
                    f.calculatedDetails = it
                    f.deliveryMethodAdapter?.setValue(
                        f.sortDeliveryMethods(
                            it.deliveryMethods,
                            it.defaultDeliveryMethodId ?: 0
                        )
                    )
                    // Becomes null when no method has the default id.
                    f.checkoutViewModel.deliveryMethod.value =
                        it.deliveryMethods.firstOrNull { method ->
                            method.deliveryMethodId == it.defaultDeliveryMethodId
                        }
                    if (f.useWallet) {
                        // The amount is delivery fee plus item total minus discount, for example
                        // 60 + 500 - 50 = 510; if any of the three is null, the !! throws.
                        f.checkoutViewModel.getCalculatedPayableDetails(
                            (it.deliveryFee!!
                                    + it.itemTotalAmount!!) - it.totalDiscount!!,
                            payFromWallet = 1,
                            forService = "store",
                        )
                    } else f.setupPaymentDetailsUI(it)
                }
            }
            Status.ERROR -> f.dismissDialog()
            Status.NO_LOGIN -> f.dismissDialog()
            Status.NO_SUBSCRIPTION -> f.dismissDialog()
            Status.LOADING -> f.showLoadingDialog()
            else -> f.dismissDialog()
        }
    }
}

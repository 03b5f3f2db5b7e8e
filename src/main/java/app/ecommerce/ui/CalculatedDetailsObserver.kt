/*
 * Applies the checkout price calculation to the checkout fragment. On success it first refreshes
 * the selected drugs from the cart, keeping only entries that have a product. If the response
 * carries calculated details, it reveals the delivery, billing and payment sections, stores the
 * details on the fragment, fills the delivery-method list and picks the default method. The totals
 * then go either to a wallet payable calculation or straight to the payment UI.
 */
package app.ecommerce.ui

import android.view.View
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse
import app.databinding.FragmentEcommerceCheckoutBinding
import app.network.Resource
import app.network.Resource.Status
import android.util.Log

class CalculatedDetailsObserver(private val fragment: EcommerceCheckoutFragment) : (Resource<ModelCalculatedDetailsResponse>) -> Unit {
    override fun invoke(resultModel: Resource<ModelCalculatedDetailsResponse>) {
        when (resultModel.status) {
            Status.LOADING -> {
                // A new dialog is opened only when isDialogShowing is false.
                if (!fragment.isDialogShowing) fragment.showLoadingDialog()
            }
            Status.SUCCESS -> {
                fragment.dismissDialog()
                (fragment.ecommerceViewModel.cart.value as List<ModelPrescribedDrug>?)?.apply {
                    val drugs = this.filter { it.product != null }
                    fragment.updateSelectedDrugs(drugs, true)
                }

                resultModel.data?.calculatedDetails?.let {
                    (fragment.binding as FragmentEcommerceCheckoutBinding).apply {
                        clDeliveryMethods.visibility = View.VISIBLE
                        clBilling.clBottom.visibility = View.VISIBLE
                        clPaymentMethod.visibility = View.VISIBLE
                    }
                    fragment.calculatedDetails = it
                    // A null default id falls back to 0 for sorting; the selected method is the
                    // one whose id equals defaultDeliveryMethodId, or null when none matches.
                    fragment.adapterDeliveryMethod.setValue(fragment.sortDeliveryMethods(it.deliveryMethods, it.defaultDeliveryMethodId ?: 0))
                    fragment.ecommerceViewModel.deliveryMethod.value = it.deliveryMethods.find { deliveryMethod: ModelDeliveryMethod -> deliveryMethod.deliveryMethodId == it.defaultDeliveryMethodId }
                    if (fragment.isWalletUsed) {
                        // The payable amount is item total plus delivery fee minus discount, e.g.
                        // 500.0 + 60.0 - 50.0 gives 510.0; a null in any of the three throws.
                        fragment.ecommerceViewModel.getCalculatedPayableDetails(it.itemTotalAmount!! + it.deliveryFee!! - it.totalDiscount!!, null, 1, "store")
                    } else {
                        fragment.setupPaymentDetailsUI(it)
                    }
                }

            }
            Status.FAILURE, Status.NETWORK, Status.ERROR -> {
                fragment.dismissDialog()
                Log.d(fragment.logTag, "observeGetDeliveryAddress: Error: " + resultModel.message)
            }
        }
    }
}

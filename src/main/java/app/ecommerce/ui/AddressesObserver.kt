/*
 * Handles each status of an address-list resource on the checkout fragment. LOADING shows a
 * dialog, and SUCCESS, TOKEN_EXPIRED, ERROR and EMPTY each dismiss it. On SUCCESS with no
 * addresses, the payment, delivery-method and wallet sections are hidden; otherwise the addresses
 * are copied into the fragment's list and persisted in the background.
 */
package app.ecommerce.ui

import android.view.View
import app.network.Resource
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AddressesObserver(private val fragment: CheckoutFragment) : (Resource<ModelAddressesResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelAddressesResponse>) {
        when (resource.status) {
            app.network.Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                // A null response body and an empty list both take this branch, and
                // showDeliveryAddress receives null for either.
                if (resource.data?.addresses.isNullOrEmpty()) {
                    fragment.showDeliveryAddress(null)
                    fragment.binding.includePaymentDetails.root.visibility = View.GONE

                    fragment.binding.includePaymentMethod.root.visibility = View.GONE
                    fragment.binding.includeDeliveryMethod.root.visibility = View.GONE
                    fragment.binding.incDoctimeWallet.root.visibility = View.GONE
                } else {
                    if (resource.data?.addresses.isNullOrEmpty().not()) {
                        // Clearing before addAll replaces the list instead of appending to it; if
                        // fragment.addresses is null, both calls are skipped.
                        fragment.addresses?.clear()
                        fragment.addresses?.addAll(resource.data?.addresses!!)
                        // The address list is saved to the local database on the IO dispatcher,
                        // off the main thread; it is read here, before the response drops it below.
                        val addresses = resource.data?.addresses
                        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled
                        // if the fragment's lifecycle is destroyed before the save finishes.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            if (addresses != null) {
                                fragment.checkoutViewModel.saveAddressListToLocaleDb(addresses)
                            }
                        }
                    }
                    // Nulling the field happens after the local copy was taken on the line above
                    // the launch, so the background save still receives the full list.
                    resource.data?.addresses = null
                }
            }
            app.network.Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            app.network.Resource.Status.TOKEN_EXPIRED -> {
                fragment.dismissDialog()
            }
            app.network.Resource.Status.ERROR -> {
                fragment.dismissDialog()
            }
            app.network.Resource.Status.EMPTY -> {
                fragment.dismissDialog()
            }
            else -> {}
        }
    }
}

/*
 * Reacts to each state of the address-list request on the checkout fragment. Loading opens a
 * dialog, and any error state just closes it. Success with no addresses hides the delivery,
 * billing, payment and wallet sections; otherwise the list is copied into the local database on
 * the IO dispatcher.
 */
package app.ecommerce.ui

import android.view.View
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.Resource.Status
import android.util.Log

class AddressListObserver(private val fragment: EcommerceCheckoutFragment) : (Resource<ModelAddressesResponse>) -> Unit {
    override fun invoke(value: Resource<ModelAddressesResponse>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            Status.SUCCESS -> {
                fragment.dismissDialog()
                // Null and empty lists are treated alike: no delivery address is shown, and the
                // order sections stay hidden.
                if (value.data?.addresses == null || value.data!!.addresses.isNullOrEmpty()) {
                    fragment.showDeliveryAddress(null)
                    fragment.binding.apply {
                        clBilling.clBottom.visibility = View.GONE
                        clPaymentMethod.visibility = View.GONE
                        clDeliveryMethods.visibility = View.GONE
                        incDoctimeWallet.root.visibility = View.GONE
                    }
                } else {
                    // The save runs off the main thread and any exception is only logged; after a
                    // successful save the list is cleared from the response object.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            fragment.ecommerceViewModel.saveAddressListToLocaleDb(value.data?.addresses!!)
                            value.data!!.addresses = null
                        } catch (e: Exception) {
                            Log.d(fragment.logTag, "initObserver: local db action : " + e.message)
                        }
                    }
                }
            }
            Status.ERROR, Status.FAILURE, Status.NETWORK -> {
                fragment.dismissDialog()
            }
        }
    }
}

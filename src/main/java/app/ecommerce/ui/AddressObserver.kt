/*
 * Observer function for a single-address response. On success it stores the returned addresses
 * through the fragment's view model on an IO coroutine. Error and failed states are ignored.
 */
package app.ecommerce.ui

import app.network.Resource
import com.alsatix.doctime.models.address.ModelAddressResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressObserver(
        val fragment: EcommerceHomeFragment
) : (Resource<ModelAddressResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelAddressResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Nothing is saved when the data or its address list is null. The save runs off
                // the calling thread, so invoke returns before the save finishes.
                resource.data?.addresses?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.viewModel.saveAddressToLocaleDb(resource.data!!.addresses!!)
                    }
                }
            }
            Resource.Status.ERROR -> {
            }
            Resource.Status.FAILED -> {
            }
            else -> {}
        }
    }
}

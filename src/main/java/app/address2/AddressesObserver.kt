/*
 * Reacts to address-list results by switching the fragment's binding between the address list and
 * the empty-location group, then caching usable addresses through the fragment's view model in the
 * background. Loading leaves the screen as it is, while success and every other status dismiss the
 * fragment's dialog.
 */
package app.address2

import android.view.View
import com.alsatix.doctime.models.address.ModelAddressesResponse
import app.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer responsible for handling user address data responses.
 */
class AddressesObserver(private val fragment: AddLocationPromptFragment) : (Resource<ModelAddressesResponse?>) -> Unit {

    override fun invoke(response: Resource<ModelAddressesResponse?>) {
        when(response.status){
            Resource.Status.LOADING -> {}

            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                val addresses = response.data?.addresses
                // A null body, a null list and an empty list all count as no addresses.
                if (addresses.isNullOrEmpty()) {
                    fragment.binding.labsRecycler.visibility = View.GONE
                    fragment.binding.noLocationGroup.visibility = View.VISIBLE
                } else {
                    fragment.binding.labsRecycler.visibility = View.VISIBLE
                    fragment.binding.noLocationGroup.visibility = View.GONE

                    // The save runs on the IO dispatcher in a new scope not tied to the fragment,
                    // and it stores only entries that have both latitude and longitude.
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.viewModel.saveAddressListToLocaleDb(
                            addresses.filter { it.latitude != null && it.longitude != null }
                        )
                        // After saving, the list is cleared on the response object itself.
                        response.data!!.addresses = null
                    }
                }
            }

            else -> fragment.dismissDialog()
        }
    }
}

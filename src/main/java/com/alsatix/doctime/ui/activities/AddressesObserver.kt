/*
 * Reacts to address results by caching the addresses that have both coordinates, picking the one
 * marked default as the activity's selected address, and, when the quick-access preference is on,
 * requesting quick-access data for that address. Loading and error states are ignored.
 */
package com.alsatix.doctime.ui.activities

import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import com.alsatix.doctime.models.address.ModelAddressesResponse

class AddressesObserver(
    private val activity: PatientActivity
) : (Resource<ModelAddressesResponse?>) -> Unit {
    override fun invoke(response: Resource<ModelAddressesResponse?>) {
        when (response.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                // Caching is skipped for a null or empty list, so the cache call never receives an
                // empty list.
                if (!response.data?.addresses.isNullOrEmpty()) {
                    val cacheableAddress = response.data!!.addresses!!
                        .filter { it.latitude != null && it.longitude != null }
                    activity.viewModel.cacheAddress(cacheableAddress)
                }
                // The search runs over the unfiltered list, so a default address without
                // coordinates is still selected. If no address has isDefault equal to 1,
                // selectedAddress is set to null.
                activity.selectedAddress = response.data?.addresses?.firstOrNull { it.isDefault == 1 }
                val shouldShowQuickAccess =
                    AppPreferences.getShouldShowQuickAccess(activity)
                if (shouldShowQuickAccess) {
                    activity.viewModel.fetchQuickAccessMedicineDiagnosticApi(
                        address = activity.selectedAddress
                    )
                }
            }
            Status.ERROR -> {}
            else -> {}
        }
    }
}

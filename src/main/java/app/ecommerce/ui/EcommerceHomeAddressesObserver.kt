/*
 * Observer function for the address-list response on the e-commerce home screen. On success with
 * no addresses, it may show a location prompt once and then sets a placeholder label. Otherwise it
 * stores the addresses that have coordinates through the view model on an IO coroutine. Error and
 * failed states close the fragment's dialog.
 */
package app.ecommerce.ui

import app.dialog.listeners.LocationPermissionDialog
import app.network.Resource
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.address.ModelAddressesResponse
import com.alsatix.doctime.utilities.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EcommerceHomeAddressesObserver(
        val fragment: EcommerceHomeFragment
) : (Resource<ModelAddressesResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelAddressesResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // This is a plain let rather than ?.let, so t may be null. isNullOrEmpty covers
                // both a null list and an empty one.
                resource.data?.addresses.let { t ->
                    if (t.isNullOrEmpty()) {
                        if (AppPreferences.getShouldShowLocationPrompt(fragment.mContext)) {
                            val dialog = LocationPermissionDialog.newInstance()
                            DialogHelper.openDialogFragment(
                                    fragment.requireActivity(),
                                    dialog,
                                    "DIALOG_ADD_LOCATION_PROMPT"
                            )
                            // Clearing the preference right after opening the dialog keeps the
                            // prompt from appearing again on later empty responses.
                            AppPreferences.setShouldShowLocationPrompt(fragment.mContext, false)
                        }
                        fragment.binding.includeLocation.addressText.text = fragment.mContext?.getString(StringResourceIds.label_no_address_added_yet)
                        // Leaves invoke, so the save below is skipped.
                        return
                    }
                    // Only addresses with coordinates are stored locally
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.viewModel.saveAddressListToLocaleDb(t.filter { it.latitude != null && it.longitude != null })
                        // The list is already captured in t, so clearing the field after the save
                        // does not change what was stored.
                        resource.data?.addresses = null
                    }
                }
            }
            Resource.Status.ERROR -> {
                fragment.dismissDialog()
            }
            Resource.Status.FAILED -> {
                fragment.dismissDialog()
            }
            else -> {}
        }
    }
}

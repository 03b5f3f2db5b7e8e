/*
 * Handles the result of loading the saved address list. On success with no addresses it may show
 * the location prompt once and shows the no-address text in the search bar. On success with
 * addresses it saves them to the local database on a background coroutine. Loading and error
 * results are ignored.
 */
package app.address

import app.dialog.listeners.LocationPermissionDialog
import app.network.Resource
import app.network.Resource.Status.SUCCESS
import app.network2.AppPreferences
import com.alsatix.doctime.models.address.ModelAddressesResponse
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressResultHandler(
    private val fragment: DiagnosticHomeFragment,
) : (Resource<ModelAddressesResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelAddressesResponse>) {
        when (resource.status) {
            SUCCESS -> {
                // Null data, a null list and an empty list all take the no-address branch.
                val isAddressesNull = resource.data?.addresses.isNullOrEmpty()

                if (isAddressesNull) {
                    val shouldShowLocationPrompt =
                        AppPreferences.getShouldShowLocationPrompt(fragment.mContext)
                    if (shouldShowLocationPrompt) {
                        val addLocationPromptDialog = LocationPermissionDialog.newInstance()
                        DialogHelper.openDialogFragment(
                            fragment.requireActivity(),
                            addLocationPromptDialog,
                            "DIALOG_ADD_LOCATION_PROMPT"
                        )
                        // The flag is cleared right after the dialog opens, so later empty results
                        // skip the prompt unless the preference is set back to true.
                        AppPreferences.setShouldShowLocationPrompt(fragment.mContext, false)
                    }

                    // This runs whether or not the prompt was shown, so an empty result always
                    // resets the search bar to the no-address text.
                    TextViewUtils.setLocaleText(
                        fragment.binding.includeSearch.tvAddress,
                        fragment.noAddressText
                    )
                } else {
                    // The list is read before the coroutine starts, while this branch knows it is
                    // non-empty. Entries missing either coordinate are dropped before saving. The
                    // list is nulled only after the save returns.
                    val addresses = resource.data!!.addresses!!
                    // The scope is new and not bound to the fragment's lifecycle, so the save
                    // keeps running even if the fragment is destroyed first.
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.viewModel.saveAddressListToLocaleDb(
                            addressList = addresses.filter { mAddress ->
                                mAddress.latitude != null && mAddress.longitude != null
                            }
                        )
                        resource.data?.addresses = null
                    }
                }
            }

            else -> {}
        }
    }
}

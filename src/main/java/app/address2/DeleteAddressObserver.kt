/*
 * Handles delete-address updates: loading shows the fragment's loading dialog, and success or any
 * failure dismisses it. A success with a non-null body shows a toast and, if the fragment still
 * holds addressToBeDeleted, deletes that record by id in the view model on IO, then removes it
 * from the fragment's in-memory list and clears the pending reference.
 */
package app.address2

import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

/**
 * Observer responsible for handling the delete address operation.
 */
class DeleteAddressObserver(private val fragment: AddLocationPromptFragment) : (Resource<BaseModel?>) -> Unit {

    override fun invoke(response: Resource<BaseModel?>) {
        when (response.status) {
            Resource.Status.LOADING -> fragment.showLoadingDialog()

            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                if (response.data != null) {
                    ToastHelper.success(
                        fragment.mContext!!,
                        fragment.mContext?.getString(StringResourceIds.label_address_deleted_successfully)
                    )
                    if (fragment.addressToBeDeleted != null) {
                        // withContext suspends until the IO delete returns, so the list removal
                        // and the reset run afterwards on the main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.IO) {
                                fragment.viewModel.deleteAddressById(fragment.addressToBeDeleted!!.id)
                            }
                            fragment.addresses.remove(fragment.addressToBeDeleted)
                            // Clearing the reference makes the check above fail for later
                            // successes until a new address is marked.
                            fragment.addressToBeDeleted = null
                        }
                    }
                }
            }

            else -> {
                fragment.dismissDialog()
                // Failures are only logged with the response message, and no toast is shown.
                Log.d("TAG", "observeDeleteAddress: error : " + response.message)
            }
        }
    }
}

/*
 * Reacts to each state of the request that saves a new address. Loading shows a dialog, and
 * success hides it. If the response holds addresses, success then stores them through the view
 * model on the IO dispatcher and routes on the main thread. A missing address list or any error
 * status ends in an error toast.
 */
package addlocation

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.address.ModelAddressResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressResponseObserver(val fragment: AddLocationFragment) :
    (Resource<ModelAddressResponse>) -> Unit {
    override fun invoke(it: Resource<ModelAddressResponse>) {
        when (it.status) {
            Status.LOADING -> {
                // The check stops a second dialog from stacking when LOADING is emitted more than
                // once.
                if (fragment.isDialogShowing().not()) {
                    fragment.showLoadingDialog()
                }
            }

            Status.SUCCESS -> {
                fragment.dismissDialog()
                if (it.data?.addresses != null) {
                    // The flag is set before the coroutine starts, so it is already true while the
                    // save is still running.
                    fragment.newLocationAdded = true
                    CoroutineScope(Dispatchers.Main).launch {
                        val popUpToId = it
                            .data
                            ?.addresses!!
                        withContext(Dispatchers.IO) {
                            fragment.viewModel.addNewAddressAndUpdateDefault(popUpToId)
                        }
                        // The coroutine can finish after the fragment has detached, so routing
                        // runs only while it is still added.
                        if (fragment.isAdded) {
                            fragment.onSuccessRouting(popUpToId)
                        }
                    }
                } else {
                    ToastHelper.error(
                        fragment.mContext!!,
                        if (fragment.addressLoadFailedMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_failed_to_load_address)
                        } else {
                            fragment.addressLoadFailedMessage
                        },
                    )
                }
            }

            Status.ERROR, Status.NETWORK_ERROR, Status.VALIDATION_ERROR -> {
                fragment.dismissDialog()
                // The response's own message is shown for all three error kinds.
                ToastHelper.error(fragment.mContext!!, it.message)
            }

            else -> Unit
        }
    }
}

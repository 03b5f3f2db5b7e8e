/*
 * Reacts to each status of a delete-address request on the checkout screen. Loading shows a
 * dialog. Success closes it, shows a toast and, if an address is pending, deletes that address by
 * id on the IO dispatcher and then removes it from the screen's address list on the main thread.
 * Failure statuses close the dialog and log the message.
 */
package app.ecommerce.ui

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

class DeleteAddressCallback(private val fragment: CheckoutFragment) :
    (Resource<BaseModel?>) -> Unit {

    override fun invoke(res: Resource<BaseModel?>) {
        when (res.status) {
            Status.LOADING -> fragment.showLoadingDialog()
            Status.SUCCESS -> {
                fragment.dismissDialog()
                // A success with null data only closes the dialog; the toast and the cleanup need
                // data.
                res.data?.let {
                    ToastHelper.success(
                        fragment.mContext!!,
                        fragment.mContext?.getString(StringResourceIds.label_address_deleted_successfully)
                    )
                    if (fragment.pendingAddress != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // The list removal and the clearing of pendingAddress run only after
                            // this deletion returns, so the address is still set while it is
                            // removed from the list.
                            withContext(Dispatchers.IO) {
                                fragment.checkoutViewModel.deleteAddressById(fragment.pendingAddress!!.id)
                            }

                            fragment.addresses?.remove(fragment.pendingAddress)
                            // Once cleared, a later success skips the local deletion because no
                            // address is pending.
                            fragment.pendingAddress = null
                        }
                    }
                }
            }
            else -> {
                // ERROR and the two statuses declared after LOADING are handled as failures
                if (res.status == Status.ERROR || res.status.ordinal == 3 || res.status.ordinal == 4) {
                    fragment.dismissDialog()
                    Log.d("TAG", "observeDeleteAddress: error : " + res.message)
                }
            }
        }

    }

}

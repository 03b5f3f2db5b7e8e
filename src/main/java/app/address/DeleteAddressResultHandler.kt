/*
 * Reacts to the status of an address-delete request. While the request is pending it shows a
 * loading dialog. On success it dismisses the dialog, shows a toast and removes the fragment's
 * default address from the local database and from the in-memory list. Any other status dismisses
 * the dialog and logs the message.
 */
package app.address

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status.LOADING
import app.network.Resource.Status.SUCCESS
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

class DeleteAddressResultHandler(private val fragment: DiagnosticHomeFragment) :
    (Resource<BaseModel>) -> Unit {

    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            LOADING -> {
                fragment.showLoadingDialog()
            }

            SUCCESS -> {
                fragment.dismissDialog()
                // A success with null data only dismisses the dialog.
                if (resource.data != null) {

                    ToastHelper.success(
                        fragment.mContext!!,
                        fragment.mContext?.getString(R.string.label_address_deleted_successfully)
                    )
                    if (fragment.defaultAddress != null) {
                        // The coroutine starts on Main, so the list change and the clearing of
                        // defaultAddress happen on the main thread after the IO delete returns.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.IO) {
                                fragment.viewModel.deleteAddressById(fragment.defaultAddress!!.id)
                            }
                            // The address is removed before defaultAddress is cleared, so the list
                            // loses that address rather than null.
                            fragment.addressesList!!.remove(fragment.defaultAddress)
                            fragment.defaultAddress = null
                        }
                    }

                }
            }

            else -> {
                fragment.dismissDialog()

                Log.d("TAG", "observeDeleteAddress: error : " + resource.message)
            }
        }
    }
}

package app.ecommerce.ui

import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import android.util.Log

/**
 * Drives the loading dialog for the delete-address request and, on success, drops the chosen
 * address from local state.
 */
class DeleteAddressObserver2(private val fragment: EcommerceCheckoutFragment) : (Resource<BaseModel>) -> Unit {
    override fun invoke(it: Resource<BaseModel>) {
        when (it.status) {
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            Status.SUCCESS -> {
                fragment.dismissDialog()
                if (it.data != null) {
                    ToastHelper.success(fragment.mContext!!, fragment.mContext?.getString(StringResourceIds.label_address_deleted_successfully))
                    val address = fragment.addressToBeDeleted
                    if (address != null) {
                        // The chosen address is captured first, so the database delete on IO and
                        // the list removal and reset back on Main all act on the same address.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.IO) {
                                fragment.ecommerceViewModel.deleteAddressById(address.id)
                            }
                            fragment.addresses?.remove(address)
                            if (fragment.defaultAddress == address) {
                                fragment.defaultAddress = null
                            }
                            fragment.addressToBeDeleted = null
                        }
                    }
                }
            }
            Status.ERROR, Status.FAILURE, Status.NETWORK -> {
                fragment.dismissDialog()
                Log.d("TAG", "observeDeleteAddress: error : " + it.message)
            }
        }
    }
}

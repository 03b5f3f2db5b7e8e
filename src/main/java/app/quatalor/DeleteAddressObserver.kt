/*
 * Reacts to the status of an address delete request. On success it shows a toast, then removes the
 * pending address from the local database and from the fragment's list. Loading shows the dialog,
 * and statuses 1, 3 and 4 close it.
 */
package app.quatalor

import app.cart.listener.ToastHelper
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

/**
 * Observes delete operations for diagnostic addresses.
 */
internal class DeleteAddressObserver(
  private val fragment: QuataLorFragment
) : (Resource<BaseModel>) -> Unit {
  
  override fun invoke(resource: Resource<BaseModel>) {
    // 0: data arrived, 2: loading, 1/3/4: the request ended without data
    when (resource.status.ordinal) {
      0 -> {
        with(fragment) {
          dismissDialog()
          // A success status with null data only closes the dialog.
          if (resource.data != null) {
            // Shows deleteMessage when it is set, otherwise the default address-deleted string.
            ToastHelper.success(
              mContext!!,
              if (deleteMessage.isNullOrEmpty())
                mContext?.getString(StringResourceIds.label_address_deleted_successfully)
              else deleteMessage
            )
            if (pendingAddress != null) {
              // The database delete runs on IO, and only after it finishes are the list removal
              // and the clearing of pendingAddress done back on Main.
              CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) { getAddressCommonViewModel().deleteAddressById(pendingAddress!!.id) }
                addresses?.remove(pendingAddress)
                pendingAddress = null
              }
            }
          }
        }
      }
      
      2 -> fragment.showLoadingDialog()
      
      1, 3, 4 -> {
        fragment.apply {
          dismissDialog()
          Log.d("TAG", "observeDeleteAddress: error : " + resource.message)
        }
      }
    }
  }
}

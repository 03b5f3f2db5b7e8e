/*
 * Reacts to the request that updates an existing address and follows the same status flow as the
 * new-address observer. Loading always shows the dialog, with no check for one already showing. On
 * success the single address is inserted on the IO dispatcher before routing. Errors are only
 * logged, with no toast.
 */
package addlocation

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.address.ModelAddressResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log

class UpdateAddressObserver(val fragment: AddLocationFragment) :
    (Resource<ModelAddressResponse>) -> Unit {
    override fun invoke(it: Resource<ModelAddressResponse>) {
        when (it.status) {
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }

            Status.SUCCESS -> {
                // A success without addresses only dismisses the dialog; nothing is shown to the
                // user.
                if (it.data?.addresses != null) {
                    fragment.newLocationAdded = true
                    fragment.dismissDialog()
                    CoroutineScope(Dispatchers.Main).launch {
                        val popUpToId = it
                            .data
                            ?.addresses!!
                        withContext(Dispatchers.IO) {
                            fragment.viewModel.insertSingleAddress(popUpToId)
                        }
                        // Routing runs right after the insert, with no isAdded check.
                        fragment.onSuccessRouting(popUpToId)
                    }
                } else {
                    fragment.dismissDialog()
                }
            }

            Status.ERROR, Status.NETWORK_ERROR, Status.VALIDATION_ERROR -> {
                fragment.dismissDialog()
                // The failure is written to the log only, so the user sees the dialog close and
                // nothing else.
                Log.d(fragment.logTag, "observeUpdateAddress: error : " + it.message)
            }

            else -> Unit
        }
    }
}

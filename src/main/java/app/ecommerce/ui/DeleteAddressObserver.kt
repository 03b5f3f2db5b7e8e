/*
 * Reacts to the result of an address deletion request on the home screen by driving the fragment's
 * loading dialog and address list. The loading status shows the dialog. Success dismisses it,
 * shows a toast and, when the fragment still holds addressToBeDeleted, deletes that address by id
 * on the IO dispatcher, then removes it from the fragment's list and clears the field. The failure
 * statuses only dismiss the dialog and log the message.
 */
package app.ecommerce.ui

import app.cart.listener.ToastHelper
import app.network.Resource
import app.resources2.StringResourceIds
import app.tasks.MiscUtilsKt
import com.alsatix.doctime.diagnostic.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAddressObserver(
    private val fragment: EcommerceHomeFragment
) : (Resource<BaseModel>) -> Unit {
    override fun invoke(response: Resource<BaseModel>) {
        // status ordinal: 0 success, 2 loading, 1 / 3 / 4 failure
        when (response.status.ordinal) {

            2 -> {
                fragment.showLoadingDialog()
            }

            0 -> {
                fragment.dismissDialog()

                // A success with null data dismisses the dialog but shows no toast and leaves the
                // list unchanged.
                if (response.data != null) {
                    ToastHelper.success(
                        fragment.mContext!!,
                        fragment.mContext?.getString(
                            StringResourceIds.label_address_deleted_successfully
                        )
                    )

                    if (fragment.addressToBeDeleted != null) {

                        // The list removal and the clearing run on the main dispatcher after the
                        // IO delete returns, and the field is cleared last because both earlier
                        // steps read it.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(
                                Dispatchers.IO
                            ) {
                                fragment.viewModel.deleteAddressById(
                                    fragment.addressToBeDeleted!!.id
                                )
                            }

                            fragment.addresses.remove(fragment.addressToBeDeleted)

                            fragment.addressToBeDeleted = null
                        }
                    }
                }
            }
            1,
            3,
            4 -> {
                fragment.dismissDialog()
                MiscUtilsKt.logDebugConcat(
                    "observeDeleteAddress: error : ",
                    response.message, "TAG"
                )
            }
            else -> Unit
        }
    }
}

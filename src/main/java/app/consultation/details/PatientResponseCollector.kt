/*
 * Applies patient-update results on the main thread. LOADING shows a dialog, and every other
 * handled status dismisses it. On success, the returned patient is cached and the visit is updated
 * with the shared attachment list and the fragment's recorded attachments. On error, the message
 * is shown as a toast.
 */
package app.consultation.details

import android.util.Log
import app.cart.listener.ToastHelper
import app.consultation.details.AttachmentStore.attachMeantList
import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.PatientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PatientResponseCollector(private val fragment: AwaitingInformationFragment) : FlowCollector<Resource<PatientResponse>?> {
    override suspend fun emit(value: Resource<PatientResponse>?) {
        // Switching to Dispatchers.Main lets dialogs and toasts be touched whichever thread the
        // flow emits on.
        withContext(Dispatchers.Main) {
            when (value?.status) {
                Status.LOADING -> fragment.showLoadingDialog()
                Status.SUCCESS -> {
                    fragment.dismissDialog()
                    value.data?.let { response -> response.patient?.let { user -> fragment.cacheUserDataUseCase.invoke(user) } }
                    Log.d("TAGTAGTAGTAGTAGTAGTAGTAGTAGTAGTAGTAG", " 2.onCreate: ${fragment.recordedAttachments}")
                    // visit is asserted non-null, so a success that arrives before the visit is
                    // set throws.
                    fragment.viewModel.updateVisit(
                        fragment.visit!!,
                        attachMeantList,
                        fragment.recordedAttachments,
                    )
                }

                Status.ERROR -> {
                    fragment.dismissDialog()
                    ToastHelper.error(fragment.requireContext(), value.message)
                }

                // A null emission is treated like LOGIN and only dismisses the dialog.
                Status.LOGIN, null -> {
                    fragment.dismissDialog()
                }

                else -> Unit
            }
        }
    }
}

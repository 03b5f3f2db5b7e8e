/*
 * Handles each state of a patient-creation request for the add-patient fragment and drives its
 * loading dialog. A success that carries a patient raises the stored operating-profile count and
 * stores the patient on the fragment. Then it either returns the patient as the "sub_add" fragment
 * result and pops back, adds a dependant, or shows a toast and opens payment. A success with no
 * patient, an error or a failure shows an error toast and closes the dialog.
 */
package app.patient.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.ui.activities.PatientActivity

class PatientResultObserver(private val fragment: AddPatientFragment) : (Resource<ModelPatientResponse>) -> Unit {
    override fun invoke(result: Resource<ModelPatientResponse>) {
        when (result.status) {
            Status.SUCCESS -> {
                // The count is read before the null check, so it only goes up when a patient
                // actually came back.
                val activeProfileCount = AppPreferences.getOperatingProfileCount(fragment.mContext)
                result.data?.patient?.let { patient ->
                    AppPreferences.setOperatingProfileCount(fragment.mContext, activeProfileCount + 1)
                    fragment.patient = patient
                    // These entry points get the new patient back as a fragment result
                    if (fragment.comeFor == 172 || fragment.comeFor == 175) {
                        fragment.dismissDialog()
                        fragment.setFragmentResult("sub_add", bundleOf("key_patient" to patient))
                        // Popping needs an attached fragment, so this step is skipped once the
                        // fragment is detached.
                        if (fragment.isAdded) {
                            fragment.requireFragmentManager().popBackStack()
                        }
                    } else {
                        // With extra details, the patient goes to the view model as a dependant,
                        // and this branch neither dismisses the dialog nor redirects.
                        if (fragment.hasExtraDetails) {
                            fragment.viewModel.addDependant(fragment.insuranceName, patient)
                        } else {
                            ToastHelper.success(fragment.mContext, result.message)
                            fragment.dismissDialog()

                            fragment.redirectionToCommonPaymentOverview()
                        }

                        // This runs after both branches, and the cast expects the host to be
                        // PatientActivity.
                        if (fragment.isAdded) {
                            (fragment.requireActivity() as PatientActivity).cacheActiveSubscription()
                        }
                    }
                } ?: run {
                    // The generic string resource is used when the fragment's own message is null
                    // or empty.
                    ToastHelper.error(
                        fragment.mContext!!,
                        if (fragment.tryAgainLaterMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                        } else {
                            fragment.tryAgainLaterMessage
                        })
                    fragment.dismissDialog()
                }

            }

            Status.ERROR, Status.FAILED -> {
                ToastHelper.error(fragment.mContext, result.message)
                fragment.dismissDialog()
            }

            Status.LOADING -> {
                fragment.showLoadingDialog()
            }

            Status.STOP_LOADING -> {
                fragment.dismissDialog()

            }

            else -> {}

        }
    }
}

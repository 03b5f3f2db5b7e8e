/*
 * Handles the results of saving a patient profile and updates the fragment's dialog and navigation
 * for each status. LOADING shows the loading dialog, and ERROR shows the message in a toast and
 * dismisses it. On SUCCESS with a patient, it raises the stored operating profile count by one,
 * sets the patient as the nominee on the host activity's helper and pushes the review screen. A
 * success without a patient shows an empty error toast. POLICY_HOLDER and NOMINEE do nothing, and
 * every other status only dismisses the dialog.
 */
package insurance

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network2.AppPreferences
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity

class InsuranceSetupNomineeResponseHandler(private val fragment: InsuranceSetupNomineeFragment) : (Resource<ModelPatientResponse>) -> Unit{
    override fun invoke(patientResponse: Resource<ModelPatientResponse>) {
        when (patientResponse.status) {
            Resource.Status.ERROR -> {
                ToastHelper.error(fragment.mContext, patientResponse.message , true)
                fragment.dismissDialog()
            }
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                val count = AppPreferences.getOperatingProfileCount(fragment.mContext)
                patientResponse.data?.patient?.let { patient ->
                    AppPreferences.setOperatingProfileCount(fragment.mContext, count + 1)
                    (fragment.requireActivity() as InsuranceActivationActivity).insuranceModelHelper.setNomineePatient(patient)
                    fragment.addScreenToStack(
                        InsuranceSetupReviewAllInfoFragment.newInstance(),
                        "ISRAI"
                    )
                } ?: ToastHelper.error(fragment.mContext, "")
            }
            Resource.Status.POLICY_HOLDER -> {}
            Resource.Status.NOMINEE -> {}

            Resource.Status.LOADING ->  fragment.showLoadingDialog()

            Resource.Status.DEPENDANT -> {
                fragment.dismissDialog()
            }

            Resource.Status.DEPENDENT_NOMINEE -> {
                fragment.dismissDialog()
            }
            else -> fragment.dismissDialog()
        }
    }
}

/*
 * Handles the states of the nominee patient request for NomineeInformationFragment. On success
 * with a patient, it dismisses the dialog, stores the patient as nominee in the activity's
 * insuranceModelHelper and pushes the review screen under the tag "ISRAI". A success with no
 * patient shows an error toast with empty text. An error toasts its message and dismisses the
 * dialog, loading shows the dialog, and every other status just dismisses it.
 */
package insurance

import app.cart.listener.ToastHelper
import app.network.Resource
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity

class PatientResponseHandler(private val fragment: NomineeInformationFragment) : Function1<Resource<ModelPatientResponse>, Unit> {

    override fun invoke(resource: Resource<ModelPatientResponse>) {

        when (resource.status) {

            Resource.Status.SUCCESS -> {

                fragment.dismissDialog()

                val patient = resource.data?.patient

                if (patient != null) {

                    val activity = fragment.requireActivity() as InsuranceActivationActivity

                    activity.insuranceModelHelper.setNomineePatient(patient)

                    fragment.addScreenToStack(

                        InsuranceSetupReviewAllInfoFragment.newInstance(),

                        "ISRAI")

                } else {

                    ToastHelper.error(fragment.mContext, "")

                }

            }

            Resource.Status.ERROR -> {

                ToastHelper.error(fragment.mContext, resource.message, true)

                fragment.dismissDialog()

            }

            Resource.Status.LOADING -> fragment.showLoadingDialog()

            Resource.Status.INTERNET_UNAVAILABLE -> { fragment.dismissDialog() }

            Resource.Status.SESSION_EXPIRED -> { fragment.dismissDialog() }

            else -> { fragment.dismissDialog() }

        }

    }

}

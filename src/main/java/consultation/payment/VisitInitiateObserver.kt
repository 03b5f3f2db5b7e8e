/*
 * Handles each state of the visit-initiation request. On success it stores the returned visit on
 * the fragment and copies the booking choices onto it: parent id, specialist flag, special-fee
 * flag and speciality id. It fills in the patient when the server left none and registers a newly
 * named patient. It then starts payment through payWithBKash or payWithSSL when there is a fee and
 * a transaction id, and warns when a fee comes without one. Otherwise it finishes the same way as
 * a confirmed payment. Loading and failure states show the loading dialog or an error toast.
 */
package consultation.payment

import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.consultation.details.AwaitingInformationFragment
import app.dialogs.DialogHelper
import app.network.Resource
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.toModelPatient
import subscription.types.FeeCategory

class VisitInitiateObserver(
  private val fragment : ConsultationPaymentFragment
) : (Resource<VisitInitiateResponse?>) -> Unit {

    override fun invoke(response: Resource<VisitInitiateResponse?>) {
        // status ordinals: 0 success, 2 loading, 1, 3 and 4 failure
        when (response.status.ordinal) {
            0 -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_consultation_checkout",
                    "Initiated_Visit",
                    fragment.visit?.id?.toString()
                )
                fragment.dismissDialog()

                // When the response carries no data, only the analytics event and the dialog
                // dismissal happen.
                response.data?.data?.let { data ->
                    try {
                        (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Initiated_Payments_for_Consultation")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.apply {
                        appointmentVisitId = data.appointment?.id
                        visit = data.visit
                        // visitId here is the fragment's own property, not the id of the visit
                        // just received.
                        visit?.parentId = visitId
                        visit?.isSpecialist = if(isDiscountEnabled) 1 else 0
                        visit?.isSpecialFee = isSpecialFeeVisit
                        // The speciality id is kept only when positive: 5 stays 5, while 0 or null
                        // becomes -1.
                        visit?.specialityId = if ((subscriptionVisitId ?: 0) > 0) subscriptionVisitId else -1

                        // A personId of 0 counts as unset; both ids then take the selected
                        // patient's personId, so selectedPatient must be non-null in that case. A
                        // null personId is left as it is.
                        if (visit?.personId == 0) {
                            visit?.personId = selectedPatient!!.personId
                            visit?.patientId = selectedPatient!!.personId
                        }

                        // A newly entered name makes the visit the selected patient and raises the
                        // stored operating profile count by one.
                        if (shouldValidateName == true) {
                            selectedPatient = visit?.toModelPatient()
                            AppPreferences.setOperatingProfileCount(requireContext(), (AppPreferences.getOperatingProfileCount(requireContext()) + 1))
                            setNewPatientAsSelectedPatient()
                        }

                        // Cleared so a later success response does not register and count the same
                        // patient again.
                        this.shouldValidateName = false

                        // Payment starts only with a positive fee and a transaction id;
                        // selectedIndex 1 picks payWithBKash, and any other index picks
                        // payWithSSL.
                        if (visitFee > 0.0 && data.transId != null) {
                            if (selectedIndex == 1) {
                                payWithBKash(visit?.id)
                            } else {
                                payWithSSL(visit?.id, data.transId)
                            }
                        } else if (visitFee > 0.0 && data.transId == null) {
                            // A positive fee without a transaction id only shows this warning, and
                            // no payment starts.
                            DialogHelper.showBasicDialogWithoutListener(
                                mContext,
                                mContext!!.getString(StringResourceIds.label_attention),
                                mContext!!.getString(StringResourceIds.message_transaction_id_null_please_try_again)
                            )
                        } else {
                            // A fee of zero or less skips payment entirely: appointments get the
                            // success dialog, and other categories open the awaiting-information
                            // screen with tag "CD".
                            if (consultationType == FeeCategory.APPOINTMENT) {
                                showAppointmentSuccessDialog()
                            } else {
                                addScreen(visit?.let { visit ->
                                    AwaitingInformationFragment.newInstance(visit)
                                }, "CD")
                            }
                        }
                    }
                }
            }
            1, 3, 4 -> {
                fragment.dismissDialog()
                ToastHelper.error(
                    fragment.mContext,
                    response.message ?: fragment.mContext?.getString(StringResourceIds.label_something_went_wrong)
                )
            }
            2 -> {
                fragment.showLoadingDialog()
            }
        }
    }
}

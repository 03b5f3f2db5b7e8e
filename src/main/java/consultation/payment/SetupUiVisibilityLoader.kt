/*
 * Prepares the payment screen's state for the fragment's fee category. load first reads the wallet
 * percentage, the wallet summary, the active subscription and the stored user, which becomes the
 * selected patient. It then runs the setup steps that suit the category and tells the view model
 * which booking action applies. Appointments and scheduled-virtual follow-ups build a
 * SelectedSchedule from the fragment's schedule and publish it to the view model before switching.
 * Last, when a doctor user id is set, it requests that doctor's available schedule days over 30
 * days.
 */
package consultation.payment

import timber.log.Timber
import app.network2.AppPreferences
import com.alsatix.doctime.purchase.ui.consultation.domain.model.AvailableSchedulePayload
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.toIntOrZero
import com.alsatix.doctime.utilities.toModelPatient
import subscription.types.FeeCategory

class SetupUiVisibilityLoader(private val fragment: ConsultationPaymentFragment) {

    suspend fun load() {
        // mContext must be non-null here, or the call throws before any other setup runs.
        fragment.usablePercentage = fragment.viewModel.getPayablePercentageFromWallet(fragment.mContext!!).toIntOrZero()
        fragment.getWalletSummary()
        fragment.activeSubscription = AppPreferences.getActiveSubscription(fragment.mContext)
        // selectedPatient becomes null when no user is stored in preferences.
        fragment.selectedPatient = AppPreferences.getUser(fragment.mContext)?.let {
            it.toModelPatient()
        }
        Timber.Forest.d("Consultation type ${fragment.consultationType}")
        when (fragment.consultationType) {
            FeeCategory.REGULAR -> {
                fragment.setupDoctorInfo()
                fragment.setupPatientInfo()

                fragment.viewModel.switchConsultationType(
                    BookingAction.Close
                )
            }
            FeeCategory.SPECIAL_FEE -> {
                fragment.isSpecialFeeVisit = true
                // Discount is enabled only when specialFee exists and its isSpecialist equals 1; a
                // missing specialFee gives false.
                fragment.isDiscountEnabled = fragment.specialFee?.let {
                    it.isSpecialist == 1
                } ?: false

                // Both values copy ids from specialFee and stay null when there is no specialFee.
                fragment.subscriptionVisitId = fragment.specialFee?.specialityId
                fragment.pendingAgeMonths = fragment.specialFee?.specialFeeSpecialtyId
                fragment.setupCampaignInfo()
                fragment.setupPatientInfo()

                fragment.viewModel.switchConsultationType(
                    BookingAction.Cancel
                )
            }
            FeeCategory.APPOINTMENT -> {
                fragment.setupDoctorInfo()
                fragment.setupPatientInfo()
                fragment.setupScheduleInfo()
                
                // The same SelectedSchedule object is stored in the view model's selectedSchedule
                // and passed to BookAppointment; its fields are null when no schedule is set.
                val selectedSchedule = SelectedSchedule(fragment.schedule?.date, fragment.schedule?.fromTime, fragment.schedule?.scheduleSlot, fragment.schedule)
                fragment.viewModel.selectedSchedule.value = selectedSchedule
                fragment.viewModel.switchConsultationType(
                    BookingAction.BookAppointment(
                        selectedSchedule = selectedSchedule
                    )
                )
            }
            FeeCategory.FOLLOW_UP -> {
                fragment.fetchFollowupVisitDetails()
                // Only the exact text "scheduled-virtual" hides the link group and books the
                // schedule; any other method, or a null schedule, switches to Cancel.
                if(fragment.schedule?.visitingMethod == "scheduled-virtual") {
                    fragment.binding.incScheduleInfo.linkGroup.gone()
                    val selectedSchedule = SelectedSchedule(fragment.schedule?.date, fragment.schedule?.fromTime, fragment.schedule?.scheduleSlot, fragment.schedule)
                    fragment.viewModel.selectedSchedule.value = selectedSchedule
                    fragment.viewModel.switchConsultationType(
                        BookingAction.BookAppointment(
                            selectedSchedule = selectedSchedule
                        )
                    )
                } else {
                    fragment.viewModel.switchConsultationType(BookingAction.Cancel)
                }
            }
        }

        // No schedule days are requested when doctorUserId is null.
        fragment.doctorUserId?.toInt()?.let { doctorUserId ->
            fragment.viewModel.fetchAvailableScheduleDays(
                payload = AvailableSchedulePayload(
                    doctorId = doctorUserId,
                    numberOfDays = 30
                )
            )
        }
    }
}

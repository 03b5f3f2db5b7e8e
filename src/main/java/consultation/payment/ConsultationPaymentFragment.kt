package consultation.payment

import android.view.View
import app.network.Resource.Status as Status2
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.makeLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscription.types.FeeCategory
import timber.log.Timber

/**
 * In the appointment state, this link moves the booking to an instant video call.
 */
private class SwitchConsultationTypeAction(
    private val f: ConsultationPaymentFragment
) : UiAction {
    override fun onClick() {
        f.makeInstantVideo()
    }
}
/**
 * In the instant state, this link asks the view model for a scheduled slot instead.
 */
private class RefreshPaymentAction(
    private val f: ConsultationPaymentFragment
) : UiAction {
    override fun onClick() {
        f.viewModel.updateSelectedSchedule()
    }
}
private class ObserveSwitchConsultationType(
    private val f: ConsultationPaymentFragment
) {
   suspend fun invoke(): Unit = f.viewModel.switchConsultationType.collect {
           Timber.d("switchConsultationType = $it")
           when (it) {
               is BookingAction.BookAppointment -> {
                   Timber.d("Clicked on link ConsultationType.BookAppointment -----> ")

                   // With no schedule chosen yet, the picker opens instead, and the visiting
                   // methods and labels stay as they were until a schedule arrives.
                   if (it.selectedSchedule == null) {
                       f.showAppointmentSelection()
                   } else {
                       // Marks only the appointment method as selected. A null list stays null.
                       f.viewModel.visitingMethods.value = f.viewModel.visitingMethods.value?.map {
                           when (it.type) {
                               is BookingAction.BookAppointment -> it.copy(selected = true)
                               else -> it.copy(selected = false)
                           }
                       }
                       f.consultationType = FeeCategory.APPOINTMENT

                       f.binding.incScheduleInfo.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                           DrawableIds.ic_schedule_blue,
                           0,
                           0,
                           0
                       )
                       f.binding.incScheduleInfo.tvTitle.text =
                           f.scheduleVideoAppointmentLabel ?: f.getString(StringResourceIds.schedule_video_appointment)
                       f.binding.incScheduleInfo.tvAppointDate.text = it.selectedSchedule?.selectedScheduleAsText
                       f.binding.incScheduleInfo.edit.visibility = View.VISIBLE
                       f.binding.incScheduleInfo.switchLink.text =
                           f.dontWantAppointmentLabel ?: f.getString(StringResourceIds.dont_want_to_take_appointment)
                       // The link text must be part of the full text set just above, so both use
                       // the same fallback chain.
                       f.binding.incScheduleInfo.switchLink.makeLink(
                           f.dontWantAppointmentLabel ?: f.getString(StringResourceIds.dont_want_to_take_appointment),
                           f.seeDoctorNowLabel ?: f.getString(StringResourceIds.label_see_doctor_now),
                           SwitchConsultationTypeAction(f)
                       )
                   }
               }

               is BookingAction.Close -> {
                   f.viewModel.visitingMethods.value = f.viewModel.visitingMethods.value?.map {
                       when (it.type) {
                           is BookingAction.Close -> it.copy(selected = true)
                           else -> it.copy(selected = false)
                       }
                   }

                   // Only the visit type changes. If no schedule is set, it stays null.
                   f.schedule = f.schedule?.copy(visitType = "instant-virtual")
                   f.consultationType = FeeCategory.REGULAR

                   f.binding.incScheduleInfo.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                       DrawableIds.ic_instant_video_call,
                       0,
                       0,
                       0
                   )
                   f.binding.incScheduleInfo.edit.visibility = View.GONE
                   f.binding.incScheduleInfo.tvTitle.text =
                       f.instantVideoCallLabel ?: f.getString(StringResourceIds.instant_video_call)
                   // This is an exact, case-sensitive match. A null doctor or any other profession
                   // gets the expert label.
                   if (f.doctor?.profession == "Doctor") {
                       TextViewUtils.setFmtText(
                           f.binding.incScheduleInfo.tvAppointDate,
                           f.oneToOneVideoFormat,
                           StringResourceIds.fmt_one_to_one_video,
                           f.doctorLabel ?: f.getString(StringResourceIds.label_doctor)
                       )
                   } else {
                       TextViewUtils.setFmtText(
                           f.binding.incScheduleInfo.tvAppointDate,
                           f.oneToOneVideoFormat,
                           StringResourceIds.fmt_one_to_one_video,
                           f.expertLabel ?: f.getString(StringResourceIds.label_expert)
                       )
                   }
                   f.binding.incScheduleInfo.switchLink.text =
                       f.dontWantSeeDoctorNowLabel ?: f.getString(StringResourceIds.dont_want_to_see_doctor_now)

                   f.binding.incScheduleInfo.switchLink.makeLink(
                       f.dontWantSeeDoctorNowLabel ?: f.getString(StringResourceIds.dont_want_to_see_doctor_now),
                       f.bookAppointmentLabel ?: f.getString(StringResourceIds.book_an_appointment),
                       RefreshPaymentAction(f)
                   )

                   // Hide the switch link when the doctor offers no scheduled video visits
                   if (f.doctor?.visitingMethods?.contains("scheduled-virtual") == false) {
                       // This is hidden only when the method list is known and lacks scheduled
                       // visits. A null doctor or list leaves the link shown. Nothing here shows
                       // the group again.
                       f.binding.incScheduleInfo.linkGroup.gone()
                   }
               }

               BookingAction.Cancel -> {
                   // This hides the whole schedule block, not just the link group.
                   f.binding.grpScheduleInfo.gone()
               }
           }
       }
}
private class ObserveBeneficiaryEligibility(
    private val f: ConsultationPaymentFragment
) {
       suspend fun invoke(): Unit = f.viewModel.navigateBeneficiaryEligibleOrNotDialog.collect {
           Timber.d("BeneficiaryEligibleOrNotDialog Dialog Show *********************>")
           f.showBeneficiaryEligibleOrNotDialog()
       }
   }
private class ObserveInitVisit(
    private val f: ConsultationPaymentFragment
) {
   suspend fun invoke(): Unit = f.viewModel.initVisit.collect {
           f.makeVisit()
       }
   }
private class ObserveAddPatientResponse(
    private val f: ConsultationPaymentFragment
) {
   suspend fun invoke(): Unit = f.viewModel.addPatientResponse.collect {
           // The branches below touch dialogs and the context, so they run on the main thread
           // whatever thread the flow emits on.
           withContext(Dispatchers.Main) {
               // A null response has no status and falls through to the empty branch.
               when (it?.status) {
                   Status2.SUCCESS -> {
                       f.dismissDialog()
                       // The profile count goes up only when a success carries a patient. The read
                       // and write here are separate steps.
                       it?.data?.patient?.let {patient->
                           AppPreferences.setOperatingProfileCount(
                               f.requireContext(),
                               AppPreferences.getOperatingProfileCount(f.requireContext()) + 1
                           )
                           f.patientAddOrUpdateComplete(patient)
                       }
                   }
                   Status2.ERROR -> {
                       f.dismissDialog()
                       Timber.d("add patient error ${it?.message} error data ${it?.errorData}")
                   }
                   Status2.LOADING -> f.showLoadingDialog()
                   else -> {}
               }
           }
       }
   }

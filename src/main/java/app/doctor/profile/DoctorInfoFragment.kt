/*
 * Shows a doctor's profile summary: instant and scheduled consultation times, the fee block,
 * patient count, join date, average consultation time, professional code and bio. The doctor
 * travels as a Serializable argument built by newInstance, is read back in onCreate, and init then
 * fills every view from it. The label and format fields are loaded by getLocaleTextFromCache and
 * applied by setLocaleToUI. The doctor's profession decides whether the titles use the doctor or
 * the expert wording.
 */
package app.doctor.profile

import adapters.TimesDaysAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DpInfoBinding
import com.alsatix.doctime.R
import app.schedule.WeekScheduleMapper
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toLocaleDigit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen's view binding is supplied through getViewBinding, so binding is typed as
 * DpInfoBinding throughout.
 */
class DoctorInfoFragment: InfoFragmentBase<DpInfoBinding>() {
    /**
     * Stays null until onCreate reads the arguments. If it is still null, the whole apply block in
     * init is skipped and no view is filled.
     */
    private var doctor: ModelDoctor? = null

    /**
     * Created in init, one adapter per consultation time list.
     */
    private var instantAdapter: TimesDaysAdapter? = null
    private var scheduledAdapter: TimesDaysAdapter? = null

    /**
     * Injected by Hilt and called like a function. It turns a list of ModelSchedule into the value
     * each adapter's setValue takes.
     */
    @Inject lateinit var scheduleUseCase: WeekScheduleMapper

    /**
     * Cached locale texts, each null until getLocaleTextFromCache assigns it. setLocaleToUI passes
     * them with the matching resource id.
     */
    private var atAGlanceLabel: String? = null
    private var instantTimeLabel: String? = null
    private var appointmentTimeLabel: String? = null
    private var consultationFeeLabel: String? = null
    private var inclVatLabel: String? = null
    private var followUpFeeLabel: String? = null
    private var patientAttendedLabel: String? = null
    private var joinedDoctimeLabel: String? = null
    private var avgConsultationTimeLabel: String? = null

    /**
     * Format strings that take one argument, either doctorLabel or expertLabel, chosen in
     * setLocaleToUI.
     */
    private var professionalCodeFormat: String? = null
    private var aboutProfessionalFormat: String? = null

    //need for locale
    private var expertLabel: String? = null
    private var doctorLabel: String? = null

    override fun init() {
        instantAdapter = TimesDaysAdapter()
        binding.incConsultationTime.rvInstantConsultationTime.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL, false)
        binding.incConsultationTime.rvInstantConsultationTime.adapter = instantAdapter
        instantAdapter?.adapterTexts = HashMap()

        scheduledAdapter = TimesDaysAdapter()
        binding.incConsultationTime.rvScheduledConsultationTime.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL, false)
        binding.incConsultationTime.rvScheduledConsultationTime.adapter = scheduledAdapter
        scheduledAdapter?.adapterTexts = HashMap()

        // Runs only when a doctor was read in onCreate, so onCreate must come before init.
        doctor?.apply{
            // A null or empty schedule list hides the whole consultation time section, and neither
            // adapter gets data.
            if(schedules.isNullOrEmpty())
                binding.incConsultationTime.root.visibility = View.GONE
            else {
                // Schedules are split by an exact visitingMethod match, so a schedule with any
                // other value shows in neither list.
                val instantSchedules = mutableListOf<ModelSchedule>()
                schedules?.forEach {
                    if(it.visitingMethod == "instant-virtual")
                        instantSchedules.add(it)
                }
                // An empty group hides only its own sub-layout. The other list can still show.
                if(instantSchedules.isEmpty())
                    binding.incConsultationTime.layoutInstantConsultationTime.visibility = View.GONE
                else{
                    val formattedInstantTimes = scheduleUseCase(instantSchedules)
                    instantAdapter?.setValue(formattedInstantTimes)
                }

                val scheduledScheduleInfo = mutableListOf<ModelSchedule>()
                schedules?.forEach {
                    if(it.visitingMethod == "scheduled-virtual")
                        scheduledScheduleInfo.add(it)
                }

                if(scheduledScheduleInfo.isEmpty())
                    binding.incConsultationTime.layoutScheduledConsultationTime.visibility = View.GONE
                else{
                    val formattedAppointmentSchedule = scheduleUseCase(scheduledScheduleInfo)

                    scheduledAdapter?.setValue(formattedAppointmentSchedule)
                }
            }


            // With no consultation, the fee views keep whatever the layout gives them.
            consultation?.let{
                // Index 0 is shown as the current fee, index 1 is compared against 2, 4 and 1 to
                // pick a branch, and index 2 is shown struck through as the previous fee.
                val consultationFees = it.getConsultationFees(false)
                //default fee
                binding.incConsultationInfo.tvConsultationFeePrevious.text = FormatUtils.makeCurrencyWithFloat(consultationFees[2], true, locale)
                // OR-ing keeps the existing paint flags and adds the strike-through.
                binding.incConsultationInfo.tvConsultationFeePrevious.paintFlags = binding.incConsultationInfo.tvConsultationFeePrevious.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                //follow-up fee
                binding.incConsultationInfo.tvFollowupFeePrevious.text = FormatUtils.makeCurrencyWithFloat(it.followUpFeeWithVat, true, locale)
                binding.incConsultationInfo.tvFollowupFeePrevious.paintFlags = binding.incConsultationInfo.tvFollowupFeePrevious.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                //hide follow up fee if not given
                binding.incConsultationInfo.tvFollowupFeePrevious.visibility = if(it.followUpFeeWithVat == -1F || it.followUpFeeWithVat == 0F) View.GONE else View.VISIBLE

                // This default is used whenever a branch's follow-up condition fails. For example,
                // in the 1F branch with followUpFeeWithVat 0, the follow-up fee shows the same
                // text as the consultation fee.
                var discountFollowUpText = FormatUtils.makeCurrencyWithFloat(consultationFees[0], true, locale)
                // Shows Free and hides the struck-through fee. A follow-up fee of 0 or more,
                // including 0, also becomes Free with its within-duration text.
                if(consultationFees[1] == 2F) {
                    binding.incConsultationInfo.tvConsultationFee.text = requireContext().getString(com.alsatix.doctime.R.string.label_free)
                    binding.incConsultationInfo.tvConsultationFeePrevious.visibility = View.GONE
                    if(it.followUpFeeWithVat >= 0){
                        discountFollowUpText = requireContext().getString(com.alsatix.doctime.R.string.label_free)
                        // Passing true when locale is "bn" switches the duration text to that
                        // locale.
                        binding.incConsultationInfo.tvFollowupFeeWithin.text = FormatUtils.makeTimeDayExtension(requireContext(), locale == "bn", it.withinDuration, false)
                        binding.incConsultationInfo.tvFollowupFeeWithin.visibility = View.VISIBLE
                    }
                    binding.incConsultationInfo.tvFollowupFee.text = discountFollowUpText
                }
                else if(consultationFees[1] == 4F) {
                    binding.incConsultationInfo.tvConsultationFee.text = requireContext().getString(com.alsatix.doctime.R.string.label_free)
                    if(it.discountFollowUpFeeWithVat >= 0) {
                        discountFollowUpText = requireContext().getString(com.alsatix.doctime.R.string.label_free)
                        binding.incConsultationInfo.tvFollowupFeeWithin.text = FormatUtils.makeTimeDayExtension(requireContext(), locale == "bn", it.withinDuration, false)
                        binding.incConsultationInfo.tvFollowupFeeWithin.visibility = View.VISIBLE
                    }
                    binding.incConsultationInfo.tvFollowupFee.text = discountFollowUpText
                }
                else if(consultationFees[1] == 1F){
                    binding.incConsultationInfo.tvConsultationFee.text = FormatUtils.makeCurrencyWithFloat(consultationFees[0], true, locale)
                    binding.incConsultationInfo.tvConsultationFeePrevious.visibility = View.GONE

                    if(it.followUpFeeWithVat > 0) {
                        discountFollowUpText = FormatUtils.makeCurrencyWithFloat(it.followUpFeeWithVat, true, locale)
                        binding.incConsultationInfo.tvFollowupFeeWithin.text = FormatUtils.makeTimeDayExtension(requireContext(), locale == "bn", it.withinDuration, false)
                        binding.incConsultationInfo.tvFollowupFeeWithin.visibility = View.VISIBLE
                    }
                    binding.incConsultationInfo.tvFollowupFee.text = discountFollowUpText

                    //no discount
                    binding.incConsultationInfo.tvFollowupFeePrevious.visibility = View.GONE
                }
                else {
                    binding.incConsultationInfo.tvConsultationFee.text = FormatUtils.makeCurrencyWithFloat(consultationFees[0], true, locale)

                    //discountFees
                    if(it.discountFollowUpFeeWithVat > 0){
                        discountFollowUpText =
                            FormatUtils.makeCurrencyWithFloat(it.discountFollowUpFeeWithVat, true, locale)
                        binding.incConsultationInfo.tvFollowupFeeWithin.text = FormatUtils.makeTimeDayExtension(requireContext(), locale == "bn", it.withinDuration, false)
                        binding.incConsultationInfo.tvFollowupFeeWithin.visibility = View.VISIBLE
                    }
                    binding.incConsultationInfo.tvFollowupFee.text = discountFollowUpText
                }
            }


            // Digits are converted to the locale's numerals only when locale is "bn".
            binding.incConsultationInfo.tvPatientAttend.text = doctor?.noOfPatientServed.toString().toLocaleDigit(locale == "bn")
            // Keeps the text before the first space of memberSince, dropping what follows it.
            val memberSinceDate = doctor?.user?.memberSince!!.substring(0, doctor?.user?.memberSince!!.indexOf(" "))
            // An empty prefix, as when memberSince starts with a space, leaves tvJoinAt unchanged.
            if(memberSinceDate.isNotEmpty())
                binding.incConsultationInfo.tvJoinAt.text = DateTimeUtils.getDateInDisplayFormat(memberSinceDate, 1, requireContext())

            binding.incConsultationInfo.tvAvgConsultationTime.text = FormatUtils.makeHourMinuteExtension(requireContext(), doctor?.consultation?.averageConsultationTime!!, locale)
            binding.incConsultationInfo.tvDoctorCode.text = doctor?.user?.searchCode

            // The bio group is made visible only for a non-empty bio. Otherwise it keeps its
            // layout visibility.
            if(!doctor?.bio.isNullOrEmpty()) {
                binding.tvDoctorBio.text = doctor?.bio
                binding.groupDoctorBio.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pairs each cached label with its resource id. Both VAT views share inclVatLabel.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvAtAGlance, atAGlanceLabel, R.string.label_at_a_glance)
        TextViewUtils.setLocaleText(binding.incConsultationTime.tvInstantConsultationTime, instantTimeLabel, R.string.label_instant_consultation_time)
        TextViewUtils.setLocaleText(binding.incConsultationTime.tvScheduledConsultationTime, appointmentTimeLabel, R.string.label_appointment_consultation_time)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvConsultationFeeTitle, consultationFeeLabel, R.string.label_consultation_fee)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvConsultationFeeVat, inclVatLabel, R.string.label_incl_vat_with_bracket)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvFollowupFeeTitle, followUpFeeLabel, R.string.label_follow_up_fee)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvFollowupFeeVat, inclVatLabel, R.string.label_incl_vat_with_bracket)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvPatientAttendTitle, patientAttendedLabel, R.string.label_patient_attended)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvJoinAtTitle, joinedDoctimeLabel, R.string.label_joined_doctime)
        TextViewUtils.setLocaleText(binding.incConsultationInfo.tvAvgConsultationTimeTitle, avgConsultationTimeLabel, R.string.label_avg_consultation_time)

        // Only the exact string "Doctor" picks the doctor wording. Any other profession, or a null
        // doctor, uses the expert wording. The ?: falls back to the bundled string when no cached
        // label was loaded.
        if(doctor?.profession == "Doctor")
            TextViewUtils.setFmtText(binding.tvDoctorBioTitle, aboutProfessionalFormat, R.string.fmt_label_about_professional, doctorLabel ?: getString(R.string.label_doctor))
        else
            TextViewUtils.setFmtText(binding.tvDoctorBioTitle, aboutProfessionalFormat, R.string.fmt_label_about_professional, expertLabel ?: getString(R.string.label_expert))


        if(doctor?.profession == "Doctor")
            TextViewUtils.setFmtText(binding.incConsultationInfo.tvDoctorCodeTitle, professionalCodeFormat, R.string.fmt_label_professional_code, doctorLabel ?: getString(R.string.label_doctor))
        else
            TextViewUtils.setFmtText(binding.incConsultationInfo.tvDoctorCodeTitle, professionalCodeFormat, R.string.fmt_label_professional_code, expertLabel ?: getString(R.string.label_expert))
    }

    /**
     * Suspends while reading each cached text by its resource name. It fills the fields read later
     * by setLocaleToUI.
     */
    override suspend fun getLocaleTextFromCache() {
        atAGlanceLabel = getSingleLocale("label_at_a_glance")
        instantTimeLabel = getSingleLocale("label_instant_consultation_time")
        appointmentTimeLabel = getSingleLocale("label_appointment_consultation_time")
        consultationFeeLabel = getSingleLocale("label_consultation_fee")
        inclVatLabel = getSingleLocale("label_incl_vat_with_bracket")
        followUpFeeLabel = getSingleLocale("label_follow_up_fee")
        patientAttendedLabel = getSingleLocale("label_patient_attended")
        joinedDoctimeLabel = getSingleLocale("label_joined_doctime")
        avgConsultationTimeLabel = getSingleLocale("label_avg_consultation_time")
        getSingleLocale("label_and")
        professionalCodeFormat = getSingleLocale("fmt_label_professional_code")
        aboutProfessionalFormat = getSingleLocale("fmt_label_about_professional")

        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh layout pass of the root each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DpInfoBinding {
        return DpInfoBinding.inflate(inflater, container, false)
    }

    companion object{
        /**
         * Building the fragment here puts the doctor in the arguments Bundle, which Android
         * restores when the fragment is recreated. ModelDoctor must therefore be Serializable.
         */
        fun newInstance(doctor: ModelDoctor) : DoctorInfoFragment {
            val bundle = Bundle()
            val fragment = DoctorInfoFragment()
            bundle.putSerializable("doctor", doctor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves doctor null, instead of throwing, when the key is missing or
            // holds another type.
            doctor = it.getSerializable("doctor") as? ModelDoctor
        }
    }
}

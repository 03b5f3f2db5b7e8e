/*
 * Shows a full-screen dialog that tells the user about a follow-up visit, shows the visit's
 * doctor, and offers either an immediate consultation, a follow-up booking or an offline
 * notification. A caller builds it with newInstance, which stores the visit and the today flag in
 * the arguments bundle; onCreate reads them back and derives scheduledVirtual. init then fills
 * every label, the doctor card, the specialty tags and the instant-consultation time list from
 * that visit. Any text in the map given to setTexts takes priority over the bundled string
 * resources. The same three fields also travel through the Parcelable methods, which write and
 * read them in one fixed order.
 */
package app.dialogs

import adapters.TimesDaysAdapter
import analytics.AnalyticsTracker
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SpecialtyTagAdapter
import app.constants.UserRole
import app.databinding.FollowUpDialogBinding
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.schedule.WeekScheduleMapper
import app.util.DoctorUtils
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import com.alsatix.doctime.utilities.toJson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FollowUpDialog() :
    FollowUpDialogHiltBase<FollowUpDialogBinding>(), Parcelable {

    /**
     * Created in init and attached to rvSpecialty only when the doctor has at least one specialty.
     */
    private var specialtyAdapter: SpecialtyTagAdapter? = null


    @Inject
    lateinit var scheduleUseCase : WeekScheduleMapper
    private var instantTimeAdapter: TimesDaysAdapter? = null
    /**
     * Override texts looked up by key in init; a missing or empty entry makes that label fall back
     * to its string resource.
     */
    private var texts: Map<String, String> = hashMapOf()
    @JvmField var visit: ModelVisit? = null
    /**
     * Chooses the present-tense message (follow-up today) or the past-tense message that names a
     * computed follow-up date.
     */
    var isToday = false
    /**
     * Set in onCreate from hasScheduleVirtual() and carried through the parcel; init recomputes
     * that check itself and does not read this field.
     */
    @JvmField var scheduledVirtual = false


    /**
     * Reads the fields in the same order writeToParcel writes them: visit, then isToday, then
     * scheduledVirtual as one byte each, where nonzero means true.
     */
    constructor(parcel: Parcel) : this() {
        visit = parcel.readParcelable(ModelVisit::class.java.classLoader)
        isToday = parcel.readByte() != 0.toByte()
        scheduledVirtual = parcel.readByte() != 0.toByte()


    }

    override fun getViewBinding(): FollowUpDialogBinding {
        return FollowUpDialogBinding.inflate(layoutInflater)
    }

    override suspend fun getLocaleTextFromCache() {

    }

    override fun init() {

        // A new adapter is built on every init call, so specialty tags set by an earlier call are
        // not kept.
        specialtyAdapter = SpecialtyTagAdapter()


        binding.apply {

            // Each button gets its own FollowUpClickListener holding this dialog, and the integer
            // (0, 1 or 2) is the only thing that tells the three apart.
            ivClose.setOnClickListener(
                FollowUpClickListener(
                    this@FollowUpDialog,
                    0
                )
            )

            btnSeeDoctorNow.setOnClickListener(
                FollowUpClickListener(
                    this@FollowUpDialog,
                    1
                )
            )

            btnNotifyMe.setOnClickListener(
                FollowUpClickListener(
                    this@FollowUpDialog,
                    2
                )
            )
        }


        instantTimeAdapter = TimesDaysAdapter(timesFirst = true)
        binding.apply {
            rvInstantConsultationTime.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvInstantConsultationTime.adapter = instantTimeAdapter
            // The time list starts with an empty text map, so the adapter has no override labels.
            instantTimeAdapter?.adapterTexts = hashMapOf()

        }


        // Every label below depends on the visit; when visit is null, only the listeners and the
        // empty time list are set up before the page view is tracked.
        visit?.let {
            // The stored user's patientPersonId is compared with the visit's personId: when they
            // differ, the message is phrased about the named person instead of "you".
            val user = AppPreferences.getUser(mContext)
            binding.txtLabelFollowUpUpdate.text =
                texts["label_follow_up_update"].let { text ->
                    if (text.isNullOrEmpty()) getString(StringResourceIds.label_follow_up_update)
                    else texts["label_follow_up_update"]
                }

            // online /offline visibility
            it.doctor?.let { doctor ->

                if (!doctor.visitingMethods.isNullOrEmpty() &&
                    doctor.visitingMethods.contains("scheduled-virtual") && doctor.visitingMethods.size == 1
                ) {
                    // A doctor whose only visiting method is "scheduled-virtual" gets no status
                    // tag; otherwise isOnline == 1 shows the online tag and any other value shows
                    // the offline tag.
                    binding.tvOnlineStatus.visibility = View.GONE

                } else if (doctor.isOnline == 1) {
                    binding.tvOnlineStatus.text = mContext?.getString(StringResourceIds.label_online)
                    binding.tvOnlineStatus.setBackgroundResource(DrawableIds.bg_solid_green_with_white_border_r10)

                } else {
                    binding.tvOnlineStatus.text =
                        mContext?.getString(StringResourceIds.label_offline)
                    binding.tvOnlineStatus.setBackgroundResource(DrawableIds.bg_solid_red_with_white_border_r10)

                }

            }

            if (isToday) {
                val text = texts["label_you_have_a_follow_up_today"].let { text ->
                    if (text.isNullOrEmpty()) getString(StringResourceIds.label_you_have_a_follow_up_today)
                    else texts["label_you_have_a_follow_up_today"]
                }
                val followUpText =
                    if (user.patientPersonId != it.personId) {
                        // When the map has no entry, the resource fallback is already formatted
                        // with the name, and the result still passes through
                        // LocaleTextUtils.getFormattedString with the name.
                        val patientText = texts["fmt_have_a_follow_up_today"].let { text ->
                            if (text.isNullOrEmpty()) mContext?.getString(StringResourceIds.fmt_have_a_follow_up_today, it.name)
                            else texts["fmt_have_a_follow_up_today"]

                        }
                        LocaleTextUtils.getFormattedString(
                            patientText,
                            it.name
                        )
                    } else text
                binding.txtLabelYouHaveAFollowUpToday.text = followUpText
                // The label's text is assigned above and then handed to setBoldColoredText with
                // the visit name as the part to highlight; the !! fails if the visit has no name.
                binding.txtLabelYouHaveAFollowUpToday.setBoldColoredText(
                    followUpText,
                    it.name!!,
                    Color.parseColor("#136AFB")
                )
            } else {
                // The date passed to the format is the upload date plus followUpWithinDay days,
                // from formatFollowUpDate, and it is computed again for each string below.
                val text = texts["you_had_follow_up"].let { text ->
                    if (text.isNullOrEmpty()) getString(
                        StringResourceIds.fmt_you_had_follow_up, formatFollowUpDate(
                            it.followUpWithinDay,
                            it.prescriptionUploadedDate
                        )
                    ) else LocaleTextUtils.getFormattedString(
                        texts["you_had_follow_up"],
                        formatFollowUpDate(
                            it.followUpWithinDay,
                            it.prescriptionUploadedDate
                        )
                    )
                }
                binding.txtLabelYouHaveAFollowUpToday.text = if (user.patientPersonId != it.personId) {
                    val patientText = texts["fmt_had_a_follow_up"].let { text ->
                        if (text.isNullOrEmpty()) mContext?.getString(
                            StringResourceIds.fmt_had_a_follow_up,
                            it.name, formatFollowUpDate(
                                it.followUpWithinDay,
                                it.prescriptionUploadedDate
                            )
                        )
                        else texts["fmt_had_a_follow_up"]

                    }
                    LocaleTextUtils.getFormattedString(
                        patientText,
                        it.name,
                        formatFollowUpDate(
                            it.followUpWithinDay,
                            it.prescriptionUploadedDate
                        )
                    )
                } else text

                // The two strings and the two colors are paired by position: the name gets the
                // first color and the formatted date the second.
                binding.txtLabelYouHaveAFollowUpToday.setBoldColoredText(
                    arrayOf(
                        it.name!!
                        , formatFollowUpDate(it.followUpWithinDay, it.prescriptionUploadedDate)
                    ),
                    arrayOf(Color.parseColor("#136AFB"), Color.parseColor("#000000"))
                )

            }

            if (it.doctor != null) {
                // The doctor's photo is loaded with a generated avatar, built from the doctor's
                // name for the doctor role, as the error placeholder; a visit without a doctor
                // shows the generic user icon.
                ImageLoader.loadImageWithErrorPlaceHolder(
                    requireActivity(),
                    binding.ivDoctor,
                    it.doctor.photo,
                    AvatarGenerator.generateAvatar(
                        mContext!!,
                        placeholderText(
                            it.doctor.name,
                            UserRole.DOCTOR
                        )
                    )
                )
            } else {
                binding.ivDoctor.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        DrawableIds.ic_user
                    )
                )
            }

            binding.tvDoctorName.text = it.doctor?.name ?: String.EMPTY

            // Degree names are joined with a bare comma, and a null list gives an empty string.
            binding.tvDoctorDegrees.text = it.doctor?.degreeNames?.joinToString(",") ?: ""
            val doctor1 = it.doctor?.specialties
            if (doctor1 != null && doctor1.isNotEmpty()) {
                if (doctor1.size > 1) {
                    // sortWith reorders the doctor's own specialties list in place; a single-item
                    // list is left as it is.
                    doctor1.sortWith(SpecialtyComparator())
                }
                specialtyAdapter?.setValue(doctor1)
                binding.rvSpecialty.adapter = specialtyAdapter
            }

            // Booking mode applies when the doctor offers only scheduled-virtual visits, or offers
            // scheduled-virtual and the visit itself is scheduled-virtual; in that case the status
            // tag is hidden even if an earlier branch showed it.
            if (it.doctor?.let { doctor -> DoctorUtils.doesDoctorContainScheduleVirtualOnly(doctor) } == true ||
                (it.doctor?.let { doctor -> DoctorUtils.doesDoctorContainScheduleVirtual(doctor) } == true && hasScheduleVirtual())
            ) {
                // hide online tag
                binding.tvOnlineStatus.visibility = View.GONE

                binding.btnSeeDoctorNow.text = texts["label_book_followup_appointment"].let { text ->
                    if (text.isNullOrEmpty()) getString(StringResourceIds.label_book_followup_appointment)
                    else texts["label_book_followup_appointment"]
                }


                // The button keeps its visibility from the layout here; only its text and tint
                // change, and mContext!! fails if the context is null.
                val colorStateList= ColorStateList.valueOf(ContextCompat.getColor(mContext!!, ColorRes.blue_136AFB))

                binding.btnSeeDoctorNow.backgroundTintList = colorStateList

            } else {

                // The online and offline branches below are exclusive: online shows the see-now
                // button and hides groupOffline, while offline does the reverse and fills the
                // schedule list.
                if (it.doctor?.isOnline == 1) {

                    // Consultants and other doctors differ only in which keys and resources the
                    // label texts come from.
                    if (it.doctor?.let { doctor -> DoctorUtils.isConsultant(doctor) } == true) {
                        binding.btnSeeDoctorNow.text = texts["label_see_consultant_now"].let { text ->
                            if (text.isNullOrEmpty()) getString(StringResourceIds.label_see_consultant_now)
                            else texts["label_see_consultant_now"]
                        }

                    } else {
                        binding.btnSeeDoctorNow.text = texts["label_see_doctor_now"].let { text ->
                            if (text.isNullOrEmpty()) getString(StringResourceIds.label_see_a_doctor_now)
                            else texts["label_see_doctor_now"]
                        }

                    }

                    binding.btnSeeDoctorNow.visibility = View.VISIBLE
                    binding.groupOffline.visibility = View.GONE
                } else {

                    if (it.doctor?.let { doctor -> DoctorUtils.isConsultant(doctor) } == true) {
                        binding.txtLabelDoctorSAvailableSchedule.text =
                            texts["label_consultant_s_available_schedule"].let { text ->
                                if (text.isNullOrEmpty()) getString(StringResourceIds.label_consultant_s_available_schedule)
                                else texts["label_consultant_s_available_schedule"]
                            }
                        binding.txtLabelDoctorIsOfflineNow.text =
                            texts["label_consultantr_is_offline_now"].let { text ->
                                if (text.isNullOrEmpty()) getString(StringResourceIds.label_consultant_is_offline_now)
                                else texts["label_consultantr_is_offline_now"]
                            }

                        binding.btnNotifyMe.text =
                            texts["label_notify_me_when_consultant_is_online"].let { text ->
                                if (text.isNullOrEmpty()) getString(StringResourceIds.label_notify_me_when_consultant_is_online)
                                else texts["label_notify_me_when_consultant_is_online"]
                            }

                    } else {
                        binding.txtLabelDoctorSAvailableSchedule.text =
                            texts["label_doctor_s_available_schedule"].let { text ->
                                if (text.isNullOrEmpty()) getString(StringResourceIds.label_doctor_s_available_schedule)
                                else texts["label_doctor_s_available_schedule"]
                            }

                        binding.txtLabelDoctorIsOfflineNow.text =
                            texts["label_doctor_is_offline_now"].let { text ->
                                if (text.isNullOrEmpty()) getString(StringResourceIds.label_doctor_is_offline_now)
                                else texts["label_doctor_is_offline_now"]
                            }

                        binding.btnNotifyMe.text = texts["btn_notify_me_when_doctor_is_online"].let { text ->
                            if (text.isNullOrEmpty()) getString(StringResourceIds.label_notify_me_when_doctor_is_online)
                            else texts["btn_notify_me_when_doctor_is_online"]
                        }

                    }


                    // Only offline doctors reach this point; of their schedules, only entries with
                    // visitingMethod "instant-virtual" are mapped and shown, and an empty result
                    // leaves the list untouched.
                    val schedules = it.doctor?.schedules
                    Log.d("TAG", "setupAvailableTimes: called ${schedules?.size}")
                    if (!schedules.isNullOrEmpty()) {
                        val instantSchedules = schedules.filter { schedule ->
                            schedule.visitingMethod == "instant-virtual"
                        }

                        Log.d(
                            "TAG",
                            "setupInstantAvailableTimes: called size = ${instantSchedules.size}"
                        )
                        if (instantSchedules.isNotEmpty()) {
                            val modifiedData = scheduleUseCase.invoke(
                                instantSchedules
                            )
                            Log.d(
                                "TAG",
                                "setupInstantAvailableTimes: called with data ${modifiedData.size} ${modifiedData.toJson()}"
                            )
                            instantTimeAdapter?.setValue(modifiedData)
                        }
                    }
                    binding.btnSeeDoctorNow.visibility = View.GONE
                    binding.groupOffline.visibility = View.VISIBLE

                }

            }
        }

        // Recorded once per init call, whether or not a visit was present.
        AnalyticsTracker.trackPageView(mContext, "FollowUpDialog")
    }

    /**
     * True only when the visit's own method is "scheduled-virtual", the visit has a doctor, and
     * DoctorUtils reports that the doctor offers scheduled-virtual visits.
     */
    private fun hasScheduleVirtual() =
        visit?.visitingMethod == "scheduled-virtual" && visit?.doctor != null && visit?.doctor?.let {
            DoctorUtils.doesDoctorContainScheduleVirtual(
                it
            )
        } == true

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp, adds the given number of days and prints "dd MMM,
     * yyyy", so the time of day is dropped and the default locale sets the month name.
     */
    private fun formatFollowUpDate(
        followUpWithinDay: Int?,
        prescriptionUploadedDate: String?
    ): String {
        // Any failure, such as a null or malformed date string or a null day count reaching the
        // !!, returns the literal text "Invalid Date", and that text is then shown and highlighted
        // like a real date.
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            // Parse the input date string
            val date = inputFormat.parse(prescriptionUploadedDate)

            // Add followUpWithinDay to the date
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.add rolls into the next month or year as needed, so for example adding 10
            // days to the 25th of a 30-day month gives the 5th of the next month.
            calendar.add(Calendar.DATE, followUpWithinDay!!)

            // Format the date
            outputFormat.format(calendar.time)

        } catch (e: Exception) {
            "Invalid Date"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the translucent,
        // title-less theme takes effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        arguments?.let {
            // TODAY was stored with putSerializable, and getBoolean still reads it because the
            // value stored is a Boolean.
            visit = it.getSerializable(VISIT) as ModelVisit
            isToday = it.getBoolean(TODAY)
            // Computed after visit is assigned, because hasScheduleVirtual reads visit.
            scheduledVirtual = hasScheduleVirtual()
        }
    }

    override fun setLocaleToUI() {}

    override fun onStart() {
        super.onStart()
        // make the dialog fill the screen
        if (dialog != null) {
            // The window is resized here because the dialog exists only once started.
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Replaces the whole lookup map, and only init reads it, so the call has to come before init
     * for the overrides to appear; the locale argument is not stored.
     */
    fun setTexts(locale: String, texts: MutableMap<String, String>) {
        this.texts = texts
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the parcel constructor, since fields are read back by
        // position rather than by name.
        parcel.writeParcelable(visit, flags)
        parcel.writeByte(if (isToday) 1 else 0)
        parcel.writeByte(if (scheduledVirtual) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val VISIT = "v"
        private const val TODAY = "t"

        /**
         * Preferred way to create the dialog: the values go into arguments so onCreate can restore
         * them, including when the system recreates the fragment.
         */
        fun newInstance(modelVisit: ModelVisit, isToday: Boolean): FollowUpDialog {
            val args = Bundle()
            args.putSerializable(VISIT, modelVisit)
            args.putSerializable(TODAY, isToday)
            val doctorDialog = FollowUpDialog()
            doctorDialog.arguments = args
            return doctorDialog
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowUpDialog> {
            override fun createFromParcel(parcel: Parcel): FollowUpDialog {
                return FollowUpDialog(parcel)
            }

            override fun newArray(size: Int): Array<FollowUpDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Shows a full-screen translucent dialog confirming that an appointment was placed or rescheduled,
 * with the doctor's name, the appointment ID, the date and time, what to do next and a support
 * phone number. newInstance packs the details into the arguments Bundle, init unpacks them into
 * fields, and setData writes every view from those fields. getLocaleTextFromCache fills
 * localeTexts and the two labels, and setLocaleToUI re-runs setData so cached texts replace the
 * string resources used before. Each text takes the cached value when it is non-empty and the
 * matching string resource otherwise.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.setBoldColoredText
import app.constants.SupportContactType
import app.databinding.DialogAppointmentSuccessBinding
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import app.ui.base.BaseDialogFragment
import timber.log.Timber
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Covers the Bundle.getSerializable(String) calls in init, which newer Android APIs mark as
 * deprecated.
 */
@Suppress("DEPRECATION")
class AppointmentSuccessDialog : BaseDialogFragment<DialogAppointmentSuccessBinding>() {
    /**
     * Serializable so that newInstance can store the listener in the arguments Bundle next to the
     * other values.
     */
    interface OnAppointmentSuccessListener : Serializable {
        fun onClickGotIt()
        fun onContactUsClicked()
    }

    /**
     * Keyed by the same locale keys passed to getSingleLocale; a missing, null or empty entry
     * makes setData use the string resource instead.
     */
    private val localeTexts = HashMap<String, String?>()
    /**
     * Kept apart from localeTexts because it fills the placeholder of the "make sure you are
     * ready" sentence; while null, setData uses the string resource.
     */
    private var doctorLabel: String? = null
    private var expertLabel: String? = null
    /**
     * Assigned in init from the arguments, so reading it before init runs throws.
     */
    lateinit var listener: OnAppointmentSuccessListener
    private var schedule: ModelSchedule? = null
    private var appointmentId: String? = null
    private var doctorName: String? = null
    /**
     * Decides whether the shared views get the rescheduled texts or the newly placed texts.
     */
    private var reschedule = false

    /**
     * Set to "_" in init when the argument is absent, which never equals "Doctor", so the expert
     * label is used.
     */
    private var profession: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent theme with no title, combined with the MATCH_PARENT layout in onStart,
        // makes the dialog cover the whole window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Runs in onStart, where the dialog window exists; if dialog or window is null, the call
        // is skipped.
        dialog?.window?.setLayout(width, height)
    }

    override fun getViewBinding(): DialogAppointmentSuccessBinding
        = DialogAppointmentSuccessBinding.inflate(
            layoutInflater
        )

    /**
     * Only fills the cache; nothing reaches the views until setData runs again through
     * setLocaleToUI.
     */
    override suspend fun getLocaleTextFromCache() {
        localeTexts["label_successfully_rescheduled"] =
            getSingleLocale("label_successfully_rescheduled")
        localeTexts["fmt_your_appointment_with_input_successfully_rescheduled"] =
            getSingleLocale("fmt_your_appointment_with_input_successfully_rescheduled")
        localeTexts["label_new_time"] = getSingleLocale("label_new_time")
        localeTexts["label_new_date"] = getSingleLocale("label_new_date")
        localeTexts["label_congratulations"] = getSingleLocale("label_congratulations")
        localeTexts["fmt_your_appointment_with_input_successfully_placed"] =
            getSingleLocale("fmt_your_appointment_with_input_successfully_placed")
        localeTexts["label_time"] = getSingleLocale("label_time")
        localeTexts["label_date"] = getSingleLocale("label_date")
        localeTexts["label_appointment_id"] = getSingleLocale("label_appointment_id")
        localeTexts["label_whats_next"] = getSingleLocale("label_whats_next")
        localeTexts["fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with"] =
            getSingleLocale("fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with")
        localeTexts["label_if_you_have_any_questions_contact_with_us"] =
            getSingleLocale("label_if_you_have_any_questions_contact_with_us")
        localeTexts["btn_got_it"] = getSingleLocale("btn_got_it")
        expertLabel = getSingleLocale("label_expert")
        doctorLabel = getSingleLocale("label_doctor")
    }

    override fun setLocaleToUI() {
        setData()
    }

    override fun init() {
        // Expects arguments built by newInstance: if the "listener" or "schedule" key is missing,
        // the non-null casts here and below throw.
        listener = arguments?.getSerializable("listener") as OnAppointmentSuccessListener
        doctorName = arguments?.getString("doctor_name")
        appointmentId = arguments?.getString("app_id")
        // getBoolean returns false for an absent key, so the !! throws only when arguments itself
        // is null.
        reschedule =
            arguments?.getBoolean("reschedule")!!
        schedule = arguments?.getSerializable("schedule") as ModelSchedule
        profession = arguments?.getString("profession") ?: "_"

        // The first fill can run with localeTexts still empty, so every text comes from string
        // resources until setLocaleToUI fills it again.
        setData()

        // Index 0 marks the "got it" button and index 1 the phone link, so the shared click
        // listener can tell them apart.
        binding.btnGotIt.setOnClickListener(DialogButtonClickListener(this, 0))

        binding.contactPhone.setOnClickListener(DialogButtonClickListener(this, 1))
    }

    /**
     * The same four views serve both modes. For example, with reschedule false, txtNewTime shows
     * the "label_time" text and not the "label_new_time" text.
     */
    private fun setData() {
        val binding = this.binding

        if (reschedule) {
            binding.txtSuccessfullyRescheduled.text =
                localeTexts["label_successfully_rescheduled"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_successfully_rescheduled) else localeTexts["label_successfully_rescheduled"]
                }
            binding.txtYourAppointmentWithDoctor.text =
                localeTexts["fmt_your_appointment_with_input_successfully_rescheduled"].let {
                    // The fallback uses requireActivity, which throws when the dialog is detached,
                    // while the plain labels use activity?, which leaves the text null.
                    if (it.isNullOrEmpty()) requireActivity().getString(StringResourceIds.fmt_your_appointment_with_input_successfully_rescheduled, doctorName) else LocaleTextUtils.getFormattedString(
                        localeTexts["fmt_your_appointment_with_input_successfully_rescheduled"],
                        doctorName
                    )
                }
            binding.txtNewTime.text =
                localeTexts["label_new_time"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_new_time) else localeTexts["label_new_time"]
                }
            binding.txtNewDate.text =
                localeTexts["label_new_date"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_new_date) else localeTexts["label_new_date"]
                }
        } else {
            binding.txtSuccessfullyRescheduled.text =
                localeTexts["label_congratulations"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_congratulations) else localeTexts["label_congratulations"]
                }
            binding.txtYourAppointmentWithDoctor.text =
                localeTexts["fmt_your_appointment_with_input_successfully_placed"].let {
                    if (it.isNullOrEmpty()) requireActivity().getString(StringResourceIds.fmt_your_appointment_with_input_successfully_placed, doctorName) else LocaleTextUtils.getFormattedString(
                        localeTexts["fmt_your_appointment_with_input_successfully_placed"],
                        doctorName
                    )
                }
            binding.txtNewTime.text =
                localeTexts["label_time"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_time) else localeTexts["label_time"]
                }
            binding.txtNewDate.text =
                localeTexts["label_date"].let {
                    if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_date) else localeTexts["label_date"]
                }
        }
        // Comes after both branches, so the bold black styling for the name acts on whichever
        // sentence was just set; a null doctorName leaves that sentence unstyled.
        doctorName?.let {
            val textView = binding.txtYourAppointmentWithDoctor
            textView.setBoldColoredText(
                arrayOf(it),
                arrayOf(Color.parseColor("#000000"))
            )
        }
        binding.txtApptId.text = localeTexts["label_appointment_id"].let {
            if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_appointment_id) else localeTexts["label_appointment_id"]
        }
        binding.txtNowWhatIsNext.text = localeTexts["label_whats_next"].let {
            if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_now_whats_next) else localeTexts["label_whats_next"]
        }

        // Doctors get the doctor label; any other profession gets the expert label.

        Timber.d("Profession -> $profession")

        // The match is exact and case-sensitive, so "doctor" or the default "_" gets the expert
        // label.
        val isDoctor = profession == "Doctor"

        if (isDoctor) {
            // When the cached format is present it takes doctorLabel, which falls back to the
            // resource label only when it is null.
            TextViewUtils.setFmtText(
                binding.txtPleaseMakeSureYouAreReady,
                localeTexts["fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with"],
                StringResourceIds.fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with,
                doctorLabel ?: getString(StringResourceIds.label_doctor)
            )
        } else {
            TextViewUtils.setFmtText(
                binding.txtPleaseMakeSureYouAreReady,
                localeTexts["fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with"],
                StringResourceIds.fmt_label_please_make_sure_you_are_ready_as_per_schedule_in_a_quiet_place_with,
                expertLabel ?: getString(StringResourceIds.label_expert)
            )
        }

        binding.txtIfYouHaveAnyQuestions.text =
            localeTexts["label_if_you_have_any_questions_contact_with_us"].let {
                if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.label_if_you_have_any_questions_contact_with_us) else localeTexts["label_if_you_have_any_questions_contact_with_us"]
            }

        // The support number arrives later on the main thread. Because setData can run more than
        // once, each run starts its own lookup, and a null result shows the resource placeholder.
        lifecycleScope.launch(Dispatchers.Main) {
            val phone = CommonUtil.getSupportNumber(
                view?.context,
                SupportContactType.PATIENT_SUPPORT_PHONE
            )

            binding.contactPhone.text =
                phone ?: activity?.getString(StringResourceIds.label_support_number)
        }
        binding.contactPhone.apply {
            // The flag is ORed in, so repeated setData calls keep the underline without changing
            // other paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        binding.btnGotIt.text = localeTexts["btn_got_it"].let {
            if (it.isNullOrEmpty()) activity?.getString(StringResourceIds.btn_got_it) else localeTexts["btn_got_it"]
        }

        // A null appointmentId shows an empty value.
        binding.txtApptIdVal.text = appointmentId

        val time =
            DateTimeUtils.convertTimeInAmPm(schedule?.fromTime, AppPreferences.getLocale(context) == "bn")
        binding.txtNewTimeVal.text = time

        // requireContext throws if the fragment is no longer attached when this line runs.
        val date = DateTimeUtils.getDateInDisplayFormat(schedule?.date, 1, requireContext())
        binding.txtNewDateVal.text = date
    }

    companion object {
        /**
         * This is the only path that fills the keys init reads. A null profession is stored as
         * null and becomes "_" in init.
         */
        fun newInstance(
            doctorName: String,
            appointmentId: String,
            schedule: ModelSchedule,
            reschedule: Boolean,
            listener: OnAppointmentSuccessListener,
            profession : String?=null
        ): AppointmentSuccessDialog {
            val bundle = Bundle()
            bundle.putString("doctor_name", doctorName)
            bundle.putString("app_id", appointmentId)
            bundle.putSerializable("schedule", schedule)
            bundle.putBoolean("reschedule", reschedule)
            // The listener is stored by serialization, so it has to be Serializable.
            bundle.putSerializable("listener", listener)

            bundle.putString("profession", profession)

            return AppointmentSuccessDialog().apply {
                arguments = bundle
            }
        }
    }
}

/*
 * Shows a full-screen translucent dialog saying a doctor or consultant is offline. It lists the
 * instant-virtual consultation days and hours and offers a notify-me button. newInstance packs the
 * doctor, notify flag and room key into the arguments bundle, and init reads them back and fills
 * the views. Each label is taken from the texts map first, with a string resource as fallback. The
 * wording depends on whether profession equals "Doctor" and on a gender taken from the doctor, or
 * else from its user.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import app.databinding.DialogOfflineDoctorBinding
import timber.log.Timber
import app.resources2.ColorRes as ColorResourceIds
import app.resources2.DrawableIds as DrawableResourceIds
import app.resources2.StringResourceIds

class DoctorOfflineDialog : BaseDialogFragment<DialogOfflineDoctorBinding>() {
    private var doctor: ModelDoctor? = null
    private var scheduleText: StringBuilder? = null
    /**
     * Sets how updateNotifyButton styles the button; when other code changes it,
     * updateNotifyButton has to be called again to restyle.
     */
    @JvmField var notifyActive: Boolean = false
    /**
     * Stays 0 when no doctor argument was given; public, so other classes can read it after init.
     */
    @JvmField var doctorId = 0
    /**
     * A missing key or null value falls back to the string resource; init reads this map, so
     * setTexts only takes effect if called before init.
     */
    private var texts: Map<String, String?> = HashMap()
    @JvmField var roomKey: String? = ""

    companion object Factory {
        fun newInstance(
            doctor: ModelDoctor?,
            notifyActive: Boolean,
            roomKey: String?
        ): DoctorOfflineDialog {
            val args = Bundle()
            val fragment = DoctorOfflineDialog()
            // These keys, "doc", "als" and "rk", must match the ones init reads back.
            args.putSerializable("doc", doctor)
            args.putBoolean("als", notifyActive)
            args.putString("rk", roomKey)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLocaleToUI() {
    }

    override suspend fun getLocaleTextFromCache() {
    }

    override fun getViewBinding(): DialogOfflineDoctorBinding {
        return DialogOfflineDoctorBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun init() {
        val args = arguments
        Timber.d("init -> getArguments() = ")
        // Applies to the host activity's window, not the dialog's.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // The same listener class serves both views, told apart by the second argument: 0 here and
        // 1 for the close icon.
        binding.notifyMeText.setOnClickListener(
            DoctorAlertClickListener(
                this,
                0
            )
        )
        binding.closeImage.setOnClickListener(DoctorAlertClickListener(this, 1))

        // Without arguments, doctor stays null: the consultant title and button text are still
        // set, but everything under the doctor null check is skipped.
        if (args != null) {
            doctor = args.getSerializable("doc") as ModelDoctor?
            notifyActive = args.getBoolean("als")
            roomKey = args.getString("rk")
        }
        if (doctor?.profession == "Doctor") {
            binding.titleText.text = texts["label_doctor_is_offline"]
                ?: getString(StringResourceIds.label_doctor_is_offline)

            binding.notifyMeText.text = texts["dialog_notify_me_when_doctor_is_online"]
                ?: getString(StringResourceIds.dialog_notify_me_when_doctor_is_online)
        } else {
            binding.titleText.text = texts["label_consultant_is_offline"]
                ?: getString(StringResourceIds.label_consultant_is_offline)

            binding.notifyMeText.text = texts["label_notify_me_when_consultant_is_online"]
                ?: getString(StringResourceIds.label_notify_me_when_consultant_is_online)
        }

        if (doctor != null) {
            // An id of zero or less falls back to the linked user, e.g. id 0 with user.userId 42
            // gives doctorId 42.
            doctorId = if (doctor!!.id <= 0)
                doctor!!.user.userId
            else
                doctor!!.id

            updateNotifyButton()

            // A null or empty doctor name falls back to the user's name.
            val name = if (!doctor!!.name.isNullOrEmpty()) doctor!!.name else doctor!!.user.name

            binding.doctorNameText.text = texts["fmt_doctor_is_currently_offline"]
                ?.let { LocaleTextUtils.getFormattedString(it, name) }
                ?: getString(
                    StringResourceIds.fmt_doctor_is_currently_offline, name
                )

            // Use the doctor's gender, else the user's; without either, fall back to a neutral label
            val gender =
                if (!doctor!!.gender.isNullOrEmpty())
                    doctor!!.gender
                else
                    doctor!!.user.gender

            // Exactly "Male" selects the "his" label; any other non-empty value selects "her".
            if (!gender.isNullOrEmpty()) {
                binding.consultationText.text =
                    if (gender == "Male")
                        texts["label_his_consultation_time_is"]
                            ?: getString(StringResourceIds.label_his_consultation_time_is)
                    else
                        texts["label_her_consultation_time_is"]
                            ?: getString(StringResourceIds.label_her_consultation_time_is)
            } else {
                binding.consultationText.text =
                    if (doctor!!.profession == "Doctor") texts["label_doctors_consultation_time_is"]
                        ?: getString(StringResourceIds.label_doctors_consultation_time_is)
                    else
                        texts["label_consultants_consultation_time_is"]
                            ?: getString(StringResourceIds.label_consultants_consultation_time_is)
            }

            // Keep only the instant virtual schedules
            val schedules = ArrayList<ModelSchedule>()

            for (i in 0 until doctor!!.schedules.size) {

                if (doctor!!.schedules[i].visitingMethod == "instant-virtual") {

                    schedules.add(doctor!!.schedules[i])
                }
            }

            // Replaces the doctor's schedule list with the filtered one, so the size checks below
            // count only instant-virtual entries.
            doctor!!.schedules = schedules

            if (doctor!!.schedules.size > 0) {

                scheduleText = StringBuilder()

                // Days are joined with ", " in list order; each day is converted for the current
                // locale first, and day must be non-null.
                for (i in 0 until doctor!!.schedules.size) {

                    if (i == 0)
                        scheduleText!!.append(
                            LocaleTextUtils.getDayInBengaliShort(
                                doctor!!.schedules[i].day!!,
                                locale
                            )
                        )
                    else
                        scheduleText!!.append(", ").append(
                            LocaleTextUtils.getDayInBengaliShort(
                                doctor!!.schedules[i].day!!,
                                locale
                            )
                        )
                }

                binding.availabilityDayText.text = scheduleText.toString()

                // Only the first schedule's hours are shown; when both are empty the "none" label
                // is set and init ends here.
                if (doctor!!.schedules[0].fromTime == "" && doctor!!.schedules[0].toTime == "") {
                    binding.availabilityTimeText.text = getString(StringResourceIds.label_none)
                    return
                }

                // Both times are converted with a flag that is true only for the "bn" locale, then
                // joined as "from - to".
                val from = DateTimeUtils.convertTimeInAmPm(doctor!!.schedules[0].fromTime,locale == "bn") +
                        " - " +
                        DateTimeUtils.convertTimeInAmPm(doctor!!.schedules[0].toTime,locale == "bn")

                // For "bn" the digits in the joined range are also rewritten as Bengali digits.
                val fromText = if (locale == "bn") {
                    LocaleTextUtils.convertDigitsToBengali(from)
                } else {
                    from
                }

                binding.availabilityTimeText.text = fromText
            }
        }
    }


    fun updateNotifyButton() {
        // Active tints the current background blue and uses the set icon with white text. Inactive
        // swaps in a new outline background with the plain icon and black text, which restores
        // what the active tint changed.
        if (notifyActive) {

            FormatUtils.setDrawableColorFilter(
                mContext,
                binding.notifyMeText.background,
                ColorResourceIds.color_blue
            )
            binding.notifyMeText.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResourceIds.ic_notification_set,
                0,
                0,
                0
            )
            binding.notifyMeText.setTextColor(ContextCompat.getColor(mContext!!, ColorResourceIds.color_white))

        } else {

            val drawable = ContextCompat.getDrawable(
                mContext!!,
                DrawableResourceIds.bg_white_stroke_light_grey_r10
            )
            binding.notifyMeText.background = drawable
            binding.notifyMeText.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResourceIds.ic_notification,
                0,
                0,
                0
            )
            binding.notifyMeText.setTextColor(ContextCompat.getColor(mContext!!, ColorResourceIds.color_black))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar and a translucent theme, so only the layout's own content is visible.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then; the non-null assertions
        // throw if they do not.
        val dialog = dialog!!
        val window = dialog.window!!
        // Stretches the dialog window to fill the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun setTexts(texts: Map<String, String?>) {
        this.texts = texts
    }
}

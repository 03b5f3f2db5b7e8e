/*
 * Lets the patient rate the professional named on the prescription passed in under "pp", or skip
 * the rating. init starts the bar at five stars and hands skip and done clicks to
 * ReviewClickListener with codes 0 and 1. loadNextScreen reopens PatientActivity on its dashboard
 * and finishes this one, passing a flag that is true when the user skipped or gave four stars or
 * more. Back press asks for confirmation, and Yes takes the same skip route. When the view is torn
 * down, the hosting PatientActivity refreshes its incomplete-visit status and turns that section
 * on.
 */
package app.patient.ui

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RatingBinding
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import app.constants.UserRole

class RatingFragment : BaseViewBindingFragment<RatingBinding>() {

    private var rateDoctorText: String = ""
    private var professionalRateFormat: String = ""
    private var describeExperienceText: String = ""
    private var writeHereHint: String = ""
    private var skipText: String = ""
    private var doneText: String = ""
    private var notAvailableText: String = ""
    /**
     * ratingRequiredText and prescription are plain public fields so code outside this class can
     * read them directly.
     */
    @JvmField var ratingRequiredText: String = ""
    @JvmField var prescription: PostPrescription? = null
    private var skipDialogMessage: String = ""
    private var exitText: String = ""
    private var yesText: String = ""
    private var noText: String = ""
    /**
     * Nullable; when null, setLocaleToUI falls back to the string resource.
     */
    private var expertLabel: String? = null

    override suspend fun getLocaleTextFromCache() {
        rateDoctorText = getSingleLocale("label_rate_your_doctor_and_help_others")
        professionalRateFormat = getSingleLocale("fmt_label_rate_your_professional_and_help_others")
        describeExperienceText = getSingleLocale("label_describe_your_experience")
        writeHereHint = getSingleLocale("hint_write_here")
        skipText = getSingleLocale("btn_skip_i_will_do_it_later")
        doneText = getSingleLocale("btn_done")
        notAvailableText = getSingleLocale("label_n_a")
        ratingRequiredText = getSingleLocale("label_rating_is_required")
        exitText = getSingleLocale("btn_exit")
        skipDialogMessage = getSingleLocale("label_do_you_want_to_skip_rating")
        yesText = getSingleLocale("btn_yes")
        noText = getSingleLocale("btn_no")
        expertLabel = getSingleLocale("label_expert")
        getSingleLocale("label_doctor")
    }
    override fun init() {
        // A user who taps done without touching the bar submits 5.
        binding.ratingBar.rating = 5f
        binding.btnDone.setBackgroundResource(DrawableIds.ripple_solid_blue_r50)
        binding.llSkip.setOnClickListener(ReviewClickListener(this,0))
        binding.btnDone.setOnClickListener(ReviewClickListener(this,1))
    }

    /**
     * exitWithoutRate is true only from the back-press dialog's Yes button here.
     */
    fun loadNextScreen(exitWithoutRate: Boolean = false) {
        if(activity != null){
            (activity as PatientActivity?)?.run {
                val rating = this@RatingFragment.binding.ratingBar.rating.toDouble()
                // The last argument is true for a skip or a rating from 4.0 to 5.0; for example
                // 3.5 gives false and 4.0 gives true. The tags "h", 2 and "N" are passed through
                // to invokeActivityAndFinish unchanged.
                invokeActivityAndFinish(PatientActivity::class.java, "h", 2,
                    "dashboard_activity_initial_screen", "N",
                    "consultation", (exitWithoutRate || (rating >= 4.0 && rating <= 5.0)))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Not cancelable, so the user must pick Yes or No.
        val alertDialog: AlertDialog = AlertDialog.Builder(mContext).create()
        alertDialog.setTitle(exitText)
        alertDialog.setMessage(skipDialogMessage)
        alertDialog.setCancelable(false)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, yesText,
            { _, _ -> loadNextScreen(true) })
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, noText) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
        // Returns true right after showing the dialog; the screen is left only through the Yes
        // button.
        return true
    }

    companion object{
        fun newInstance(bundle: Bundle?): RatingFragment {
            return RatingFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without a bundle; the prescription
        // is read before super.onCreate runs.
        prescription = requireArguments().getSerializable("pp") as PostPrescription?
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a PatientActivity host is notified; with any other host, nothing happens.
        if (requireActivity() is PatientActivity) {
            with(requireActivity() as PatientActivity) {
                getIncompleteVisitStatus()
                // Set after getIncompleteVisitStatus is called on the same activity.
                showIncompleteVisitSection = true
                Log.d("TAG", "Rating Fragment: onDestroyView: ============> flag updated")
            }

        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtDescribeExperience,describeExperienceText)
        TextViewUtils.setLocaleHint(binding.etWriteHere,writeHereHint)
        TextViewUtils.setLocaleText(binding.txtSkip,skipText)
        TextViewUtils.setLocaleText(binding.btnDone,doneText)
        // With no prescription, the doctor name, photo and heading keep whatever the layout
        // defines.
        prescription?.run {
            // A null, empty or literal "null" name all show notAvailableText.
            if(doctorName.isNullOrEmpty()) binding.txtDoctorName.text = notAvailableText else {
                if (doctorName != "null") {
                    binding.txtDoctorName.text = doctorName
                } else {
                    binding.txtDoctorName.text = notAvailableText
                }
            }
            // The generated avatar, built from the doctor name, is the placeholder shown if
            // doctorPhoto fails to load.
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!,
                binding.imgDoctor,
                doctorPhoto,
                AvatarGenerator.generateAvatar(mContext!!, placeholderText(doctorName, UserRole.DOCTOR))
            )
            // Matches the English or Bengali word for doctor, ignoring case. A doctor gets the
            // doctor heading, which falls back to its resource string; any other profession gets
            // the format text filled with expertLabel.
            if(doctorProfession.equals("Doctor", true) || doctorProfession.equals(
                    "ডাক্তার",
                    true
                )){
                TextViewUtils.setLocaleTextWithDefaultValue(binding.txtRateYourDoctor, rateDoctorText,
                    mContext!!.getString(StringResourceIds.label_rate_your_doctor_and_help_others))
            }else {
                TextViewUtils.setFmtText(
                    binding.txtRateYourDoctor,
                    professionalRateFormat,
                    StringResourceIds.fmt_label_rate_your_professional_and_help_others,
                    expertLabel ?: getString(StringResourceIds.label_expert)
                )
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = RatingBinding.inflate(inflater, container, false)
}

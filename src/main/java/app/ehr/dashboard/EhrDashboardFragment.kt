/*
 * Shows a patient's electronic health record as four lists (personal details, ongoing medications,
 * consultations and diagnostic reports) under a header with the patient's name, photo, details and
 * ID. The user ID comes from the fragment arguments in onCreate. Once the view exists, init builds
 * the adapters and button listeners, asks the view model for that user's data, and attaches
 * observers that pass each result back into the fragment. Tapping a consultation or diagnostic PDF
 * builds an Attachment and opens it in a preview dialog. Label texts are filled in whenever the
 * view model reports that localisation has finished loading.
 */
package app.ehr.dashboard

import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.AttachmentPreviewDialog
import app.attachment.model.Attachment
import app.constants.UserRole as UserType
import app.databinding.EhrDashboardBinding
import app.ehr.ConsultationAdapter
import app.ehr.DiagnosticHistoryAdapter
import app.ehr.OngoingDrugsAdapter
import app.ehr.PatientInfoAdapter
import app.network2.AppPreferences as LocaleHelper
import app.patient.ui.PatientSelectionBottomSheetFragment
import app.resources2.StringResourceIds
import com.alsatix.doctime.ehr.ui.dashboard.EHRDashboardViewModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DialogHelper as DialogUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.getPatientDetailsString
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.show
import com.alsatix.doctime.utilities.toFormattedDateTime
import com.alsatix.doctime.utilities.toLocalDigits

/**
 * Parcelable support writes userId and then pendingSheet, and the Parcel constructor reads them
 * back in that same order. The adapters stay null until init runs.
 */
class EhrDashboardFragment() : EHRDashboardFragmentBase<EhrDashboardBinding>(), Parcelable {

    companion object {
        const val USER_ID_KEY = "user_id"

        /**
         * The ID travels in the arguments bundle so it survives fragment re-creation. For example,
         * newInstance(42) stores user_id=42, and onCreate then sets userId to 42.
         */
        fun newInstance(userId: Int): EhrDashboardFragment {
            val fragment = EhrDashboardFragment()
            val bundle = Bundle()
            bundle.putInt(USER_ID_KEY, userId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EhrDashboardFragment> =
            object : Parcelable.Creator<EhrDashboardFragment> {
                override fun createFromParcel(parcel: Parcel): EhrDashboardFragment {
                    return EhrDashboardFragment(parcel)
                }

                override fun newArray(size: Int): Array<EhrDashboardFragment?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * This stays null if the fragment has no arguments, and in that case getUserSpecificData
     * receives null.
     */
    @JvmField var userId: Int? = null
    val viewModel by viewModels<EHRDashboardViewModel>()
    private var personalInfoAdapter: PatientInfoAdapter? = null
    @JvmField var medicationsAdapter: OngoingDrugsAdapter? = null
    @JvmField var consultationsAdapter: ConsultationAdapter? = null
    @JvmField var diagnosticsAdapter: DiagnosticHistoryAdapter? = null
    /**
     * Within this class only the Parcel constructor assigns this. onStop dismisses the sheet
     * whenever it is non-null.
     */
    @JvmField var pendingSheet: PatientSelectionBottomSheetFragment? = null


    constructor(parcel: Parcel) : this() {
        // The `as? Int` cast turns a null that writeToParcel wrote into a null userId instead of
        // throwing.
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        pendingSheet = parcel.readParcelable(
            PatientSelectionBottomSheetFragment::class.java.classLoader
        )
    }

    override fun init() {
        // The progress bar is shown before the data request goes out.
        binding.toolbar.progressBar.visibility = View.VISIBLE
        personalInfoAdapter = PatientInfoAdapter()
        binding.rvPersonalInfo.layoutManager = LinearLayoutManager(mContext)
        binding.rvPersonalInfo.adapter = personalInfoAdapter

        medicationsAdapter = OngoingDrugsAdapter(locale)
        binding.rvMedications.layoutManager = LinearLayoutManager(mContext)
        binding.rvMedications.adapter = medicationsAdapter

        consultationsAdapter = ConsultationAdapter(ConsultationPdfClickReference(this))
        binding.rvConsultations.layoutManager = LinearLayoutManager(mContext)
        binding.rvConsultations.adapter = consultationsAdapter

        diagnosticsAdapter = DiagnosticHistoryAdapter(DiagnosticPdfClickReference(this))
        binding.rvDiagnostics.layoutManager = LinearLayoutManager(mContext)
        binding.rvDiagnostics.adapter = diagnosticsAdapter

        binding.apply {
            // Each button gets its own integer code. Share uses 4 and back uses 5, so the codes do
            // not follow the order of these lines. Keep every code paired with its button when
            // editing.
            addMedicationButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 0))
            addConsultationButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 1))
            addDiagnosticButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 2))
            addPersonalInfoButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 3))
            toolbar.backButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 5))
            toolbar.shareButton.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 4))
            patientInfo.changePatientImage.setOnClickListener(EhrDashboardClickListener(this@EhrDashboardFragment, 6))
        }

        // The request is made before the observers attach. LiveData hands the latest value to an
        // observer once it becomes active, so a result that arrives first is not lost.
        viewModel.getUserSpecificData(userId)

        viewModel.apply {
            // Binding to viewLifecycleOwner stops delivery when the view is destroyed, even though
            // the fragment itself may live on.
            observeOperatingProfile().observe(viewLifecycleOwner, PatientResponseObserver(this@EhrDashboardFragment))
            observeOnGoingDrugs().observe(viewLifecycleOwner, DrugsObserver(this@EhrDashboardFragment))
            observeConsultationList().observe(viewLifecycleOwner, ConsultationListObserver(this@EhrDashboardFragment))
            observeDiagnosticHistory().observe(viewLifecycleOwner, DiagnosticHistoryObserver(this@EhrDashboardFragment))
        }

        initLocalizationObserver()
        AnalyticsTracker.trackPageView(mContext, "EHRDashboard")
    }

    /**
     * A null consultation does nothing. The title and file name both embed createdAt, so a null
     * createdAt yields "Prescription_null", while the date stays null because the formatter is
     * skipped.
     */
    fun consultationPdfClickListener(consultation: ModelEHRConsultation?) {
        if (consultation != null) {
            val attachment = Attachment()
            attachment.isPdf = true
            attachment.title = "Prescription_${consultation.createdAt}"
            attachment.url = consultation.src
            attachment.date = consultation.createdAt?.toFormattedDateTime()
            attachment.fileName = "Prescription_${consultation.createdAt}"
            DialogUtils.openDialogFragment(
                requireActivity(),
                AttachmentPreviewDialog.newInstance(attachment),
                "ATTACHMENT"
            )
        }
    }

    /**
     * A null history does nothing. The report URL is null when items is null or no item has a
     * non-empty report URL, and the dialog opens anyway.
     */
    fun diagnosticPdfClickListener(history: ModelZalmeTixHistory?) {
        if (history != null) {
            val attachment = Attachment()
            attachment.isPdf = true
            attachment.title = "Report_${history.createdAt}"
            // The first item whose report has a URL, or null if there is none.
            attachment.url = history.items
                ?.firstOrNull { !it.report?.url.isNullOrEmpty() }
                ?.report?.url
            attachment.date = history.createdAt?.toFormattedDateTime()
            attachment.fileName = "Report_${history.createdAt}"
            DialogUtils.openDialogFragment(
                requireActivity(),
                AttachmentPreviewDialog.newInstance(attachment),
                "ATTACHMENT"
            )
        }
    }

    fun setPatientData(patient: ModelPatient) {
        // The personal-info rows come from the view model, not from the patient passed in. An
        // empty list swaps the list for the incomplete-profile layout.
        val patientInfoList = viewModel.getPatientInfoList()
        if (patientInfoList.isEmpty()) {
            binding.rvPersonalInfo.gone()
            binding.layoutIncompleteProfile.root.show()
        } else {
            binding.rvPersonalInfo.show()
            binding.layoutIncompleteProfile.root.gone()
            personalInfoAdapter?.setValue(patientInfoList)
        }

        val patientInfoBinding = binding.patientInfo
        // A null or empty name falls back to the phone number.
        if (patient.name.isNullOrEmpty()) {
            patientInfoBinding.tvPatientName.text = patient.phone
        } else {
            patientInfoBinding.tvPatientName.text = patient.name
        }

        // The relationship line is shown only when relationship is non-empty. For the patient
        // themselves it reads "(label_myself)". For someone else the text is filled in later by
        // SubtitleObserver from getRelationShip.
        if (!patient.relationship.isNullOrEmpty()) {
            if (!patient.isSomeoneElse) {
                binding.patientInfo.tvRelationship.visibility = View.VISIBLE
                binding.patientInfo.tvRelationship.text =
                    "(" + mContext?.getString(StringResourceIds.label_myself) + ")"
            } else {
                binding.patientInfo.tvRelationship.visibility = View.VISIBLE
                viewModel.getRelationShip().observe(viewLifecycleOwner, SubtitleObserver(this))
            }
        } else {
            binding.patientInfo.tvRelationship.visibility = View.GONE
        }

        // The generated avatar, built from the patient's name as placeholder text, is the error
        // placeholder used when the photo cannot be loaded.
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!,
            patientInfoBinding.ivProfile,
            patient.photo,
            AvatarGenerator.generateAvatar(mContext!!, placeholderText(patient.name, UserType.PATIENT))
        )

        val ageGenderText = patientInfoBinding.tvPatientAgeGenderWeight
        // The age, gender and weight line appears only when gender is set. Otherwise it is hidden
        // entirely.
        if (!patient.gender.isNullOrEmpty()) {
            val locale = LocaleHelper.getLocale(mContext)
            ageGenderText.text = patient.getPatientDetailsString(locale)
            ageGenderText.show()
        } else {
            ageGenderText.gone()
        }

        val idLabel = mContext!!.getString(StringResourceIds.id)
        val personId = patient.personId.toString()
        val locale = LocaleHelper.getLocale(mContext)
        // Digits are converted for the current locale. For example, personId 1234 shows as the ID
        // label followed by ": 1234" in that locale's numerals.
        patientInfoBinding.tvPatientId.text = "$idLabel: ${personId.toLocalDigits(locale)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing from a non-null bundle, so userId
            // becomes 0 in that case, not null.
            userId = it.getInt(USER_ID_KEY)
        }
    }

    /**
     * The callback is enabled from the start and handles back by popping the parent fragment
     * manager's back stack.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Removing the callback first keeps repeated resumes from registering it twice. Tying it
        // to viewLifecycleOwner drops it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )

    }

    override fun onStop() {
        super.onStop()
        // After onStop the instance state may already be saved, so a normal dismiss could throw.
        // dismissAllowingStateLoss avoids that.
        pendingSheet?.dismissAllowingStateLoss()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EhrDashboardBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return EhrDashboardBinding.inflate(inflater, container, false)
    }

    /**
     * Each label uses the view model's localised text where available. Some calls pass a fallback
     * string from resources, while others hand a resource ID to TextViewUtils. The diagnostics
     * adapter receives its two labels as a map keyed by name.
     */
    override fun setLocaleToUI() {
        diagnosticsAdapter?.setLocalisationTexts(mapOf(
            "label_tests" to viewModel.getLocale("label_tests", mContext!!.getString(StringResourceIds.label_tests)),
            "label_report" to viewModel.getLocale("label_report", mContext!!.getString(
                StringResourceIds.label_report))
        ))
        binding.apply {
            TextViewUtils.setLocaleText(toolbar.tvTitle, viewModel.getLocale("label_electronic_health_record"), StringResourceIds.label_electronic_health_record)
            TextViewUtils.setLocaleText(toolbar.tvShare, viewModel.getLocale("btn_share"), StringResourceIds.btn_share)
            tvPersonalInfoLabel.text = viewModel.getLocale("label_personal_information", mContext!!.getString(StringResourceIds.label_personal_information))
            TextViewUtils.setLocaleText(tvMedicationsLabel, viewModel.getLocale("label_medications", mContext!!.getString(StringResourceIds.label_medications)))
            tvViewMoreMedications.text = viewModel.getLocale("label_view_more_medications", mContext!!.getString(StringResourceIds.label_view_more_medications))
            tvConsultationHistoryLabel.text = viewModel.getLocale("label_consultation_history", mContext!!.getString(StringResourceIds.label_consultation_history))
            tvViewMoreConsultations.text = viewModel.getLocale("label_view_more_consultations", mContext!!.getString(StringResourceIds.label_view_more_consultations))
            tvDiagnosticReportsLabel.text = viewModel.getLocale("label_diagnostic_reports", mContext!!.getString(StringResourceIds.label_diagnostic_reports))
            tvViewMoreReports.text = viewModel.getLocale("label_view_more_reports", mContext!!.getString(StringResourceIds.label_view_more_reports))
        }
    }


    /**
     * Nothing is loaded here. Labels are refreshed only through initLocalizationObserver.
     */
    override suspend fun getLocaleTextFromCache() {

    }

    fun initLocalizationObserver() {
        // Only a true status refreshes the labels, and a false one leaves the current texts
        // unchanged.
        viewModel.observeLocalisationFetchingStatus().observe(viewLifecycleOwner) {
            if (it) {
                setLocaleToUI()
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the Parcel constructor's read order: the user ID first, then
        // the sheet.
        parcel.writeValue(userId)
        parcel.writeParcelable(pendingSheet, flags)
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel carries no file descriptors.
        return 0
    }
}
